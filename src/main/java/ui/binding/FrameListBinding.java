/*
 * Holds a FrameLayout root with a RecyclerView and an inner FrameLayout; the constructor takes the
 * list before the frame, the reverse of the field order.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView recyclerView;

  public FrameListBinding(FrameLayout rootView, RecyclerView recyclerView, FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
