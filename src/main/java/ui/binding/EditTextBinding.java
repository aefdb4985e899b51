/*
 * Keeps a ConstraintLayout root with one AppCompatEditText and three text views, returned through
 * getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatEditText editText;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textTwo;

  /**
   * Arguments run textOne, textTwo, editText, textThree, so the edit field sits between the second
   * and third text views rather than first as in the fields.
   */
  public EditTextBinding(ConstraintLayout rootView, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatEditText editText, AppCompatTextView textThree) {
    this.rootView = rootView;
    this.editText = editText;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
