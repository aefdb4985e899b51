/*
 * Holds a FrameLayout root with two image views, an inner FrameLayout and a divider, and returns
 * the outer FrameLayout as the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class DoubleImageFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout frame;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final View divider;

  /**
   * Both images come before the inner frame in this argument list, unlike the field order.
   */
  public DoubleImageFrameBinding(FrameLayout rootView, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, FrameLayout frame, View divider) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
