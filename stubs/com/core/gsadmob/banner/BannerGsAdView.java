// Stand-in for the ad wrapper library's banner view (com.core.gsadmob.banner.BannerGsAdView, published nowhere).
// No banner is ever filled, so the view hides itself when asked to show one.
package com.core.gsadmob.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public class BannerGsAdView extends FrameLayout {
    /** The Google banner shown in this view; null while none is shown. */
    public AdView adController;

    public BannerGsAdView(Context context) {
        super(context);
    }

    public BannerGsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given banner (paused when isPaused), or hides the view when there is none. */
    public void bindAd(AdView bannerAd, boolean isPaused) {
        if (bannerAd == null) {
            hideAd();
            return;
        }
        if (bannerAd != adController) {
            removeAllViews();
            adController = bannerAd;
            addView(bannerAd);
        }
        if (isPaused) {
            bannerAd.pause();
        } else {
            bannerAd.resume();
        }
        setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        removeAllViews();
        adController = null;
        setVisibility(View.GONE);
    }
}
