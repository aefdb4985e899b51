/*
 * Holds a ConstraintLayout root with a RecyclerView and a ViewPager2, stored as passed, in field
 * order, and returns the root from getRoot so the whole layout can be attached.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final ViewPager2 viewPager;

  public ViewPagerListBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
