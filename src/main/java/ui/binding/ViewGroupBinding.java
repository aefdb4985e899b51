/*
 * Holds one container and two views for layouts whose root is either a LinearLayout or a
 * ConstraintLayout, chosen by the variant passed in.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewGroupBinding implements ViewBinding {
  // Variant 0 is rooted in a LinearLayout, every other one in a ConstraintLayout
  public final int variant;

  public final ViewGroup container;

  public final View viewOne;

  public final View viewTwo;

  public ViewGroupBinding(ViewGroup container, View viewOne, View viewTwo, int variant) {
    this.variant = variant;
    this.container = container;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  public View getRoot() {
    // The cast must match the container's real type: variant 0 with a ConstraintLayout, or any
    // other value with a LinearLayout, throws ClassCastException here.
    switch (variant) {
      case 0:
        return (LinearLayout) container;
      default:
        return (ConstraintLayout) container;
    }
  }
}
