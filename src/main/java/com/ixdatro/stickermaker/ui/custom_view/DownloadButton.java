/*
 * Compound download button that inflates a fixed layout, checks its three required children and
 * keeps them in a final ProgressPagerBinding. setSingleClick routes taps on the root layout
 * through ActionDispatcher, and updateProgressState switches the views between a progress state
 * (percentage label plus GSHorizontalProgressBar) and an idle state (download label plus download
 * icon).
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.purchase.ActionDispatcher;

import ui.binding.ProgressPagerBinding;

import kotlin.jvm.functions.Function0;
import utils.BitmapUtils;
import androidx.viewbinding.ViewBindings;
import utils.ViewUtils;

public final class DownloadButton extends ConstraintLayout {

  public final ProgressPagerBinding binding;

  public static final int DEFAULT_VALUE = 0;

  public DownloadButton(Context context, AttributeSet attrs) {
    super(context, attrs, DEFAULT_VALUE);
    LayoutInflater from = LayoutInflater.from(context);
    View rootView = from.inflate(com.ixdatro.stickermaker.R.layout.layout_download_button, this, false);
    addView(rootView);

    // Tracks the ID being looked up so the exception names the first missing child; the cast to
    // GSHorizontalProgressBar needs the layout to declare that class.
    int id;
    missingId: {
      id = com.ixdatro.stickermaker.R.id.imageAction;
      AppCompatImageView imageAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.imageAction);
      if (imageAction != null) {
        id = com.ixdatro.stickermaker.R.id.progressDownload;
        GSHorizontalProgressBar progressDownload = (GSHorizontalProgressBar) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.progressDownload);
        if (progressDownload != null) {
          id = com.ixdatro.stickermaker.R.id.textAction;
          AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.textAction);
          if (textAction != null) {
            binding = new ProgressPagerBinding((ConstraintLayout) rootView, imageAction,
                (ConstraintLayout) rootView, progressDownload, textAction);
            return;
          }
        }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  public final void setSingleClick(Function0 onClickListener) {
    // The listener goes on the root layout, so taps anywhere on the button reach it.
    ConstraintLayout layoutRoot = (ConstraintLayout) binding.content;
    BitmapUtils.setClickListener(layoutRoot, new ActionDispatcher(this, 6, onClickListener));
  }

  /**
   * When isDownloaded is true nothing changes, so the views keep whatever the last call set;
   * otherwise inProgress picks the progress or idle appearance.
   */
  public final void updateProgressState(int progress, boolean isDownloaded, boolean inProgress) {
    if (!isDownloaded) {
      if (inProgress) {
        // Show at least 30% while downloading
        if (progress < 30) {
          // Raised before the label is built, so progress 12 gives the text 30% and a bar at 30;
          // the bar also clamps to 30..100 on its own.
          progress = 30;
        }
        ((ConstraintLayout) binding.content).setBackgroundResource(com.ixdatro.stickermaker.R.drawable.bg_primary_rad24);
        ((AppCompatTextView) binding.label).setText(progress + "%");

        GSHorizontalProgressBar progressDownload = (GSHorizontalProgressBar) binding.progress;
        ViewUtils.show(progressDownload);
        ((GSHorizontalProgressBar) binding.progress).setProgress(progress);

        AppCompatImageView imageAction = (AppCompatImageView) binding.image;
        ViewUtils.hide(imageAction);
        // Returns early so the idle-state code below never runs while downloading.
        return;
      }
      ((ConstraintLayout) binding.content).setBackgroundResource(com.ixdatro.stickermaker.R.drawable.ripple_accent_rad24);
      ((AppCompatTextView) binding.label).setText(ViewUtils.getString(com.ixdatro.stickermaker.R.string.action_download_label, this));

      // Idle state: the bar is hidden and the download icon shown, replacing visuals left from a
      // download in progress.
      GSHorizontalProgressBar progressDownload = (GSHorizontalProgressBar) binding.progress;
      ViewUtils.hide(progressDownload);

      AppCompatImageView imageAction = (AppCompatImageView) binding.image;
      ViewUtils.show(imageAction);
      ((AppCompatImageView) binding.image).setImageResource(com.ixdatro.stickermaker.R.drawable.ic_download_white);
    }
  }
}
