/*
 * Serves two layouts with one class: each constructor records its variant and stores views of
 * different types in the same View-typed fields. Callers must check variant before casting a
 * field, since progress is a GSHorizontalProgressBar in variant 2 but a ViewPager2 in variant 3,
 * and label is a text view or a RecyclerView.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdatro.stickermaker.ui.custom_view.GSHorizontalProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressPagerBinding implements ViewBinding {
  // Which of the two layouts this binding was built for (2 or 3)
  public final int variant;

  public final ConstraintLayout rootView;

  public final View image;

  public final View container;

  public final View progress;

  public final View label;

  /** Same view as container, under the name callers use. */
  public final View content;

  public ProgressPagerBinding(ConstraintLayout rootView, AppCompatImageView image,
      ConstraintLayout container, GSHorizontalProgressBar progress, AppCompatTextView label) {
    this.variant = 2;
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.content = container;
    this.progress = progress;
    this.label = label;
  }

  /**
   * In this variant the container may be any View, not only a ConstraintLayout.
   */
  public ProgressPagerBinding(ConstraintLayout rootView, AppCompatImageView image,
      RecyclerView label, View container, ViewPager2 progress) {
    this.variant = 3;
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.container = container;
    this.content = container;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
