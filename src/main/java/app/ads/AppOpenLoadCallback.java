/*
 * Handles the result of an app-open ad load for one holder and ad unit. On failure it logs the SDK
 * message, tells the listener through onStateChanged(true) and calls reset(false). On success it
 * stamps the load time. If a purchase is active, it drops the ad through clearAd. Otherwise it
 * stores the ad, clears the loading flag and notifies the listener. It then attaches a paid-event
 * listener and a kind-0 AdEventDispatcher, so later show and dismiss events reach this same
 * holder.
 */
package app.ads;

import adgs.AdGsManager;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import adconfig.AdUnitConfig;

import debug.Logger;

import app.ads.AdLoadListener;

import app.ui.glue.ImageCallbackAdapter;

import com.google.android.gms.ads.AdListener;

import logging.LogLevel;

import openads.AppOpenAdHolder;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdHolder holder;
    public final AdGsManager manager;
    public final AdUnitConfig adUnit;
    public final boolean forceLoad;

    public AppOpenLoadCallback(
            AppOpenAdHolder holder,
            AdGsManager manager,
            AdUnitConfig adUnit,
            boolean forceLoad
    ) {
        this.holder = holder;
        this.manager = manager;
        this.adUnit = adUnit;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The SDK message is checked for null before logging; a null message makes the Kotlin
        // intrinsic throw.
        String strH = (String) adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(strH, "getMessage(...)");
        Logger.log("loadAppOpenAd_onAdFailedToLoad: message", strH, LogLevel.ERROR);
        AppOpenAdHolder appOpenAdHolder = this.holder;
        AdListener adListener = appOpenAdHolder.listener;
        if (adListener != null) {
            ((ImageCallbackAdapter) adListener).onStateChanged(true);
        }
        appOpenAdHolder.reset(false);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd loadedAd = (AppOpenAd) obj;
        // The load time is recorded before the purchase check, so it is updated even when the ad
        // is then thrown away.
        this.holder.loadTime = System.currentTimeMillis();
        boolean z10 = ((Boolean) this.manager.purchaseState.active.getValue()).booleanValue();
        AdGsManager adGsManager = this.manager;
        // When the purchase state is active, clearAd(adUnit, true) runs and the method returns.
        // The ad is never stored, so no callbacks are attached to it.
        if (z10) {
            adGsManager.clearAd(this.adUnit, true);
            return;
        }
        AppOpenAdHolder appOpenAdHolder = this.holder;
        appOpenAdHolder.loadedAd = loadedAd;
        appOpenAdHolder.loading = false;
        AdListener adListener = appOpenAdHolder.listener;
        if (adListener != null) {
            ImageCallbackAdapter imageCallbackAdapter = (ImageCallbackAdapter) adListener;
            // Index 0 takes no action. Any other index treats target as a SplashAdManager and sets
            // its skipAd flag.
            switch (imageCallbackAdapter.index) {
                case 0:
                    break;
                default:
                    ((SplashAdManager) imageCallbackAdapter.target).skipAd = true;
                    break;
            }
            // The manager's state is refreshed only when a listener is present.
            adGsManager.updateState("loadAppOpenAd.onAdLoaded");
        }
        AppOpenAdHolder appOpenAdHolder2 = this.holder;
        AppOpenAd loadedAd2 = appOpenAdHolder2.loadedAd;
        if (loadedAd2 != null) {
            loadedAd2.setOnPaidEventListener(new AdLoadListener(appOpenAdHolder2, 0));
        }
        AppOpenAdHolder appOpenAdHolder3 = this.holder;
        AppOpenAd loadedAd3 = appOpenAdHolder3.loadedAd;
        if (loadedAd3 != null) {
            // The dispatcher gets the same adUnit, manager and forceLoad values, so a later
            // dismissal reloads the same unit the same way.
            loadedAd3.setFullScreenContentCallback(new AdEventDispatcher(appOpenAdHolder3, this.adUnit, adGsManager, this.forceLoad, 0));
        }
    }
}
