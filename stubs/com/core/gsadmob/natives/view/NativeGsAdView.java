// Stand-in for the ad wrapper library's native ad view (com.core.gsadmob.natives.view.NativeGsAdView, published
// nowhere). It lays out NativeAdBuilder's shimmer layout while loading; as no native ad is ever filled, it hides
// itself when the load ends.
package com.core.gsadmob.natives.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.nativelayout.NativeAdBuilder;
import app.ads.callback.AdCallback;

public class NativeGsAdView extends FrameLayout implements AdCallback {
    private NativeAdBuilder builder = new NativeAdBuilder();
    private View customView;
    private View customShimmerView;

    public NativeGsAdView(Context context) {
        super(context);
    }

    public NativeGsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(NativeAdBuilder builder) {
        this.builder = builder;
    }

    public View getCustomView() {
        return customView;
    }

    public View getCustomShimmerView() {
        return customShimmerView;
    }

    public void showLoading() {
        if (customShimmerView == null && builder.shimmerLayoutId != 0) {
            customShimmerView = LayoutInflater.from(getContext()).inflate(builder.shimmerLayoutId, this, false);
            addView(customShimmerView);
        }
        if (customShimmerView != null) {
            customShimmerView.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (customShimmerView != null) {
            customShimmerView.setVisibility(View.GONE);
        }
    }

    /** Lays the ad out in the builder's custom layout; without an ad the view hides unless still loading. */
    public void setNativeAd(NativeAd nativeAd, boolean isLoading) {
        if (nativeAd == null) {
            if (isLoading) {
                showLoading();
            } else {
                hideAd();
            }
            return;
        }
        hideLoading();
        if (customView == null && builder.layoutId != 0) {
            customView = LayoutInflater.from(getContext()).inflate(builder.layoutId, this, false);
            addView(customView);
        }
        if (customView != null) {
            View adView = customView.findViewById(builder.viewId);
            if (adView instanceof NativeAdView) {
                ((NativeAdView) adView).setNativeAd(nativeAd);
            }
            customView.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        hideLoading();
        if (customView != null) {
            customView.setVisibility(View.GONE);
        }
        setVisibility(View.GONE);
    }

    @Override
    public void onResult(NativeAd nativeAd, boolean isLoading) {
        setNativeAd(nativeAd, isLoading);
    }
}
