package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout; rootView is what getRoot returns, and the other fields
 * are children of it found once at bind time.
 */
public final class NativeAdHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomHeader header;

  public final NativeGsAdView nativeAd;

  public final RecyclerView recyclerView;

  /**
   * Stores references only; nothing is checked here, so a null argument surfaces later at its use.
   */
  public NativeAdHeaderBinding(ConstraintLayout rootView, CustomHeader header,
      NativeGsAdView nativeAd, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
