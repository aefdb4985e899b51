/*
 * Holds the views of a ConstraintLayout-rooted layout: the large action button, top and bottom
 * frames, four image views, a native ad view, a RecyclerView and a title and subtitle. Only
 * references are stored; no lookup or check happens here, and getRoot returns the
 * ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;

import androidx.viewbinding.ViewBinding;

public final class WhatsappActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NativeGsAdView adView;

  public final WhatsappActionButtonLarge actionButton;

  public final FrameLayout bottomFrame;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageTwo;

  public final RecyclerView recyclerView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final FrameLayout topFrame;

  /**
   * Argument order differs from the fields: action button, bottom frame, top frame, images one to
   * four, ad view, list, subtitle, then title; the frames, the images and the two texts share
   * types, so a swap among them still compiles.
   */
  public WhatsappActionBinding(ConstraintLayout rootView, WhatsappActionButtonLarge actionButton,
      FrameLayout bottomFrame, FrameLayout topFrame, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      NativeGsAdView adView, RecyclerView recyclerView, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.adView = adView;
    this.actionButton = actionButton;
    this.bottomFrame = bottomFrame;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topFrame = topFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
