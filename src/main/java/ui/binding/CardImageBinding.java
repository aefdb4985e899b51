/*
 * Keeps references to a CardView root, an inner CardView, the image inside it and a divider view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  public final CardView rootView;

  public final AppCompatImageView image;

  public final CardView imageCard;

  public final View viewDivider;

  /**
   * The inner card comes before the image here, while the fields list the image first, so
   * positional arguments must follow this signature.
   */
  public CardImageBinding(CardView rootView, CardView imageCard, AppCompatImageView image,
      View viewDivider) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.viewDivider = viewDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
