/*
 * Holds a ConstraintLayout root with a ShapeableImageView named avatar, a nested ConstraintLayout,
 * a plain image view and two text views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final ConstraintLayout layout;

  public final AppCompatImageView image;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  /**
   * The plain image is the second argument, ahead of the avatar, although its field is declared
   * after avatar and layout. The two text views share a type, so swapping them still compiles.
   */
  public ShapeCardBinding(ConstraintLayout rootView, AppCompatImageView image,
      ShapeableImageView avatar, ConstraintLayout layout, AppCompatTextView textOne,
      AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
