/*
 * Holds the views of one layout rooted in a ConstraintLayout: a banner ad view, the large action
 * button, a frame, an image, a list and two text views. The constructor only stores the references
 * it is given and neither inflates nor checks anything, so whoever builds it must pass views from
 * the same inflated tree.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;

import androidx.viewbinding.ViewBinding;

public final class BannerActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BannerGsAdView adView;

  public final WhatsappActionButtonLarge actionButton;

  public final FrameLayout frame;

  public final AppCompatImageView image;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  /**
   * Arguments come in the same order as the fields are declared.
   */
  public BannerActionBinding(ConstraintLayout rootView, BannerGsAdView adView,
      WhatsappActionButtonLarge actionButton, FrameLayout frame, AppCompatImageView image,
      RecyclerView recyclerView, AppCompatTextView textOne, AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.adView = adView;
    this.actionButton = actionButton;
    this.frame = frame;
    this.image = image;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
