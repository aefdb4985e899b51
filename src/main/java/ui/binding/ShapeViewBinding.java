/*
 * Holds a SquareLayout root, one ShapeableImageView and a divider; the constructor takes the image
 * first even though the divider field is declared before it.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class ShapeViewBinding implements ViewBinding {
  public final SquareLayout rootView;

  public final View divider;

  public final ShapeableImageView image;

  public ShapeViewBinding(SquareLayout rootView, ShapeableImageView image, View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
