/*
 * Binds the item_text_font layout, whose FrameLayout root holds two image views, a ProgressBar and
 * an inner FrameLayout. inflate looks each child up by id and builds the binding only once all
 * four are found; the constructor just stores them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.stickermaker.R;

public final class ProgressFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView image;

  public final ProgressBar progressBar;

  public final AppCompatImageView toolView;

  public final FrameLayout toolsFrame;

  public ProgressFrameBinding(FrameLayout rootView, AppCompatImageView image,
      ProgressBar progressBar, AppCompatImageView toolView, FrameLayout toolsFrame) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.toolView = toolView;
    this.toolsFrame = toolsFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_text_font, the row of the font list: the font preview, its download icon, the
   * progress bar shown while it downloads, and the frame marking the selected font.
   */
  public static ProgressFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true LayoutInflater would return the parent instead of the item, so the
    // view is inflated detached and added afterwards, keeping root as the item itself.
    View root = inflater.inflate(R.layout.item_text_font, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false.
      parent.addView(root);
    }
    // missingId always holds the id about to be looked up, so the error names the first view
    // absent; e.g. with imageDownload and imageDownloading found but imageFont absent, the message
    // ends in imageFont's resource name.
    int missingId = R.id.imageDownload;
    // imageDownload becomes the image field and imageFont becomes toolView.
    AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.imageDownload);
    if (image != null) {
      missingId = R.id.imageDownloading;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.imageDownloading);
      if (progressBar != null) {
        missingId = R.id.imageFont;
        AppCompatImageView toolView = ViewBindings.findChildViewById(root, R.id.imageFont);
        if (toolView != null) {
          missingId = R.id.frame;
          FrameLayout toolsFrame = ViewBindings.findChildViewById(root, R.id.frame);
          if (toolsFrame != null) {
            return new ProgressFrameBinding((FrameLayout) root, image, progressBar, toolView, toolsFrame);
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
