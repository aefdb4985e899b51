/*
 * Holds a SquareLayout root with two ShapeableImageViews and a divider; the constructor takes both
 * images before the divider, whereas the fields declare the divider first, and the images share a
 * type, so swapped arguments still compile.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class ShapeDualBinding implements ViewBinding {
  public final SquareLayout rootView;

  public final View divider;

  public final ShapeableImageView imageOne;

  public final ShapeableImageView imageTwo;

  public ShapeDualBinding(SquareLayout rootView, ShapeableImageView imageOne,
      ShapeableImageView imageTwo, View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
