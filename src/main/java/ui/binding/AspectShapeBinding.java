/*
 * Holds direct references to the views of one inflated layout whose root is an AspectRatioLayout,
 * so callers reach the ShapeableImageView and the nested AspectRatioLayout without looking them up
 * by id.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.AspectRatioLayout;

import androidx.viewbinding.ViewBinding;

public final class AspectShapeBinding implements ViewBinding {
  public final AspectRatioLayout rootView;

  public final ShapeableImageView image;

  public final AspectRatioLayout secondLayout;

  public AspectShapeBinding(AspectRatioLayout rootView, ShapeableImageView image,
      AspectRatioLayout secondLayout) {
    this.rootView = rootView;
    this.image = image;
    this.secondLayout = secondLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
