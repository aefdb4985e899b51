/*
 * Keeps the CardView root of a small layout together with its divider view, and returns that card
 * from getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  public final CardView rootView;

  public final View divider;

  public CardBinding(CardView rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
