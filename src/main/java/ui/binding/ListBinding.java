package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import u3.a_2;

/**
 * Binding with only a list inside a ConstraintLayout root.
 */
public final class ListBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public ListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
