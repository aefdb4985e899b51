package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose LinearLayout root holds three ConstraintLayout sections.
 */
public final class LinearBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout first;

  public final ConstraintLayout rootLayoutBottom;

  public final ConstraintLayout second;

  public LinearBinding2(LinearLayout rootView, ConstraintLayout first,
      ConstraintLayout rootLayoutBottom, ConstraintLayout second) {
    this.rootView = rootView;
    this.first = first;
    this.rootLayoutBottom = rootLayoutBottom;
    this.second = second;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
