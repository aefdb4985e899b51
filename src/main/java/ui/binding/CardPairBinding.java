/*
 * Holds a CardView root and two child views, one named top and one named bottom, and returns the
 * card as the root of the binding.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
  public final CardView rootView;

  public final View bottomView;

  public final View topView;

  public CardPairBinding(CardView rootView, View bottomView, View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
