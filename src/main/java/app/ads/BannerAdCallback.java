/*
 * Tracks one banner load, or passes events through to another listener, depending on the
 * constructor used. In kind 0, a loaded banner clears the unit's entry in the manager's
 * loadingStates map and stamps the load time. The ad is then either discarded through clearAd, if
 * a purchase is active, or its request is kept on the holder before the manager state is updated
 * and the listener is notified. A failed load marks the unit as not loading, notifies the
 * listener, resets the holder and updates the manager state. Kind 1 forwards only load success and
 * load failure to the wrapped listener.
 */
package app.ads;

import adgs.AdGsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;

import bannerads.BannerAdHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

import adconfig.AdUnitConfig;

import debug.Logger;

import app.ui.glue.ImageCallbackAdapter;


import logging.LogLevel;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 0 tracks an AdGsManager banner, and kind 1 forwards events to another AdListener. The Object fields hold
 * different types depending on kind, so every cast must match it.
 */
public final class BannerAdCallback extends AdListener {
    public final int kind;
    /**
     * Holds an AdGsManager in kind 0 and a String in kind 1.
     */
    public final Object manager;
    public final AdRequest request;
    /**
     * Holds an AdUnitConfig in kind 0 and a String in kind 1.
     */
    public final Object adUnit;
    /**
     * Holds the BannerAdHolder in kind 0 and the wrapped AdListener in kind 1.
     */
    public final Object holder;

    /**
     * In this kind-1 constructor, manager holds the first string and adUnit holds the second.
     * They are kept with the forwarded listener; only the events are passed on.
     */
    public BannerAdCallback(
            AdListener bw0Var,
            String str,
            AdRequest adRequest,
            String str2
    ) {
        this.kind = 1;
        this.manager = str;
        this.request = adRequest;
        this.adUnit = str2;
        this.holder = bw0Var;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // In kind 0 the steps run in this order: clear the loading flag, notify the listener,
        // reset the holder, then update the manager state. The state update therefore sees the
        // holder already reset.
        switch (this.kind) {
            case 0:
                String strH = (String) adError.getMessage();
                Intrinsics.checkNotNullExpressionValue(strH, "getMessage(...)");
                Logger.log("loadBannerAd_onAdFailedToLoad: message", strH, LogLevel.ERROR);
                AdGsManager adGsManager = (AdGsManager) this.manager;
                adGsManager.loadingStates.put((AdUnitConfig) this.adUnit, Boolean.FALSE);
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.holder;
                AdListener adListener = bannerAdHolder.listener;
                if (adListener != null) {
                    ((ImageCallbackAdapter) adListener).onStateChanged(true);
                }
                bannerAdHolder.reset(false);
                adGsManager.updateState("loadBannerAd.onAdFailedToLoad");
                return;
            default:
                ((AdListener) this.holder).onAdFailedToLoad(adError);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks are not forwarded in kind 1. In kind 0 the holder's listener is read but not
        // called.
        switch (this.kind) {
            case 0:
                AdListener adListener = ((BannerAdHolder) this.holder).listener;
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                AdGsManager adGsManager = (AdGsManager) this.manager;
                ConcurrentHashMap<AdUnitConfig, Boolean> map = adGsManager.loadingStates;
                AdUnitConfig adUnitConfig = (AdUnitConfig) this.adUnit;
                // The unit is marked as not loading before the purchase check, so it is cleared
                // even when the ad is then discarded.
                map.put(adUnitConfig, Boolean.FALSE);
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.holder;
                bannerAdHolder.loadTime = System.currentTimeMillis();
                if (((Boolean) adGsManager.purchaseState.active.getValue()).booleanValue()) {
                    adGsManager.clearAd(adUnitConfig, true);
                    return;
                }
                // The request is stored on the holder only when the ad is kept.
                bannerAdHolder.request = this.request;
                bannerAdHolder.loading = false;
                // Unlike the app-open path, the state update here runs even when there is no
                // listener, and it runs before the listener is notified.
                adGsManager.updateState("loadBannerAd.onAdLoaded");
                AdListener adListener = bannerAdHolder.listener;
                if (adListener != null) {
                    ImageCallbackAdapter imageCallbackAdapter = (ImageCallbackAdapter) adListener;
                    switch (imageCallbackAdapter.index) {
                        case 0:
                            break;
                        default:
                            ((SplashAdManager) imageCallbackAdapter.target).skipAd = true;
                            break;
                    }
                }
                return;
            default:
                ((AdListener) this.holder).onAdLoaded();
                return;
        }
    }

    /**
     * The kind-0 constructor, used for banners that the AdGsManager tracks itself.
     */
    public BannerAdCallback(AdGsManager adGsManager, AdUnitConfig adUnitConfig, BannerAdHolder bannerAdHolder, AdRequest adRequest) {
        this.kind = 0;
        this.manager = adGsManager;
        this.adUnit = adUnitConfig;
        this.holder = bannerAdHolder;
        this.request = adRequest;
    }
}
