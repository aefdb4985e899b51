/*
 * Keeps a SquareLayout root with one ShapeableImageView and a divider, passed in that order, and
 * returns the SquareLayout from getRoot as the view to attach.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class ShapeImageBinding implements ViewBinding {
  public final SquareLayout rootView;

  public final ShapeableImageView image;

  public final View divider;

  public ShapeImageBinding(SquareLayout rootView, ShapeableImageView image, View divider) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
