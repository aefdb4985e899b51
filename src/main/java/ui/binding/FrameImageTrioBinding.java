/*
 * Holds a FrameLayout root, an inner FrameLayout and an image, with the same shape and argument
 * order as the pair binding: inner frame first, then the image.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageTrioBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView image;

  public final FrameLayout toolView;

  public FrameImageTrioBinding(FrameLayout rootView, FrameLayout toolView,
      AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
    this.toolView = toolView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
