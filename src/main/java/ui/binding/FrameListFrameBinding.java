/*
 * Stores a FrameLayout root, a RecyclerView and a second FrameLayout, built from arguments in the
 * order root, list, frame, and hands back the root through getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameListFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView recyclerView;

  public FrameListFrameBinding(FrameLayout rootView, RecyclerView recyclerView,
      FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
