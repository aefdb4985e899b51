/*
 * Keeps a ConstraintLayout root with a seek bar, a text label and a RecyclerView.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SeekBarListBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatSeekBar seekBar;

  public final AppCompatTextView label;

  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is the second argument, ahead of the seek bar and label, though it is
   * declared last among the fields.
   */
  public SeekBarListBinding2(ConstraintLayout rootView, RecyclerView recyclerView,
      AppCompatSeekBar seekBar, AppCompatTextView label) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.label = label;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
