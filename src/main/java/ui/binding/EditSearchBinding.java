/*
 * Holds the views of a ConstraintLayout-rooted layout: a PreImeEditText, a Group, three image
 * views, a list, a divider and a ViewPager2. Every view is stored twice, once under a generic name
 * and once under a second name, so code written against either set of names works on the very same
 * objects.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;

import androidx.viewbinding.ViewBinding;

public final class EditSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Group group;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageTwo;

  public final PreImeEditText editText;

  public final RecyclerView recyclerView;

  public final View divider;

  public final ViewPager2 pager;

  /** The same views under the layout's ids (the text panel reads these). */
  public final ConstraintLayout root;
  public final Group groupOption;
  public final AppCompatImageView imageApply;
  public final AppCompatImageView imageClose;
  public final AppCompatImageView imageOptionApply;

  /**
   * The edit text is the second argument and the images follow as one, two, three; mixing up their
   * positions would change which view each alias points at.
   */
  public EditSearchBinding(ConstraintLayout rootView, PreImeEditText editText, Group group,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      RecyclerView recyclerView, View divider, ViewPager2 pager) {
    this.rootView = rootView;
    this.group = group;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.pager = pager;
    this.root = rootView;
    this.groupOption = group;
    // The aliases pair by position: apply is image one, close is image two and option apply is
    // image three.
    this.imageApply = imageOne;
    this.imageClose = imageTwo;
    this.imageOptionApply = imageThree;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
