/*
 * Holds a layout whose root is itself an AppCompatTextView, plus a second text view reference;
 * getRoot returns the root text view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public final AppCompatTextView textOne;

  public TextPairBinding(AppCompatTextView rootView, AppCompatTextView textOne) {
    this.rootView = rootView;
    this.textOne = textOne;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
