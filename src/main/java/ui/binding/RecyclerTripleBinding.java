/*
 * Holds the views of a ConstraintLayout-rooted layout with an image, a button holder layout, three
 * RecyclerViews and three text views. The numbered lists and texts are passed in order one, two,
 * three, while the fields declare three before two, so match arguments to this signature, not to
 * the field list.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTripleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout buttonHolder;

  public final AppCompatImageView image;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerThree;

  public final RecyclerView recyclerTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textTwo;

  /**
   * The image comes before the button holder in the argument list, the reverse of the field order.
   */
  public RecyclerTripleBinding(ConstraintLayout rootView, AppCompatImageView image,
      ConstraintLayout buttonHolder, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree) {
    this.rootView = rootView;
    this.buttonHolder = buttonHolder;
    this.image = image;
    this.recyclerOne = recyclerOne;
    this.recyclerThree = recyclerThree;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
