/*
 * Holds a ConstraintLayout root with a RecyclerView, two seek bars and two text views, stored in
 * the order given and returned through getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SeekBarPairBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatSeekBar seekBarOne;

  public final AppCompatSeekBar seekBarTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  /**
   * The argument order matches the fields: list, then both seek bars, then both texts; nothing
   * here ties a given text view to a given seek bar.
   */
  public SeekBarPairBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      AppCompatSeekBar seekBarOne, AppCompatSeekBar seekBarTwo, AppCompatTextView textOne,
      AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
