/*
 * Holds a ConstraintLayout root plus four nested ConstraintLayouts that are reached by ordinal
 * names.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintFiveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout first;

  public final ConstraintLayout fourth;

  public final ConstraintLayout second;

  public final ConstraintLayout third;

  /**
   * The fourth layout is the third argument, ahead of second and third, so positional calls must
   * follow this order rather than the numbering.
   */
  public ConstraintFiveBinding(ConstraintLayout rootView, ConstraintLayout first,
      ConstraintLayout fourth, ConstraintLayout second, ConstraintLayout third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
