/*
 * Routes the ad SDK's full-screen events to one of four holder classes, picked by the kind value
 * given at construction: 0 app open, 1 collapsible banner, 2 interstitial, and any other value
 * native. When an ad shows, the holder is marked as showing and its listener is told. When an ad
 * is dismissed or fails to show, the listener is told, the holder is reset and, if the ad unit
 * asks for it, the manager loads the same unit again with the stored forceLoad flag. The holder
 * passed in must be the class that matches kind, or the casts throw ClassCastException.
 */
package app.ads;

import adgs.AdGsManager;

import com.google.android.gms.ads.FullScreenContentCallback;

import collapsibleads.CollapsibleBannerAdHolder;

import adconfig.AdUnitConfig;

import debug.Logger;

import fullscreenads.InterstitialAdHolder;
import adholders.NativeAdHolder;

import app.ui.glue.ImageCallbackAdapter;

import app.ads.holder.AdHolder;

import com.google.android.gms.ads.AdListener;

import openads.AppOpenAdHolder;

import com.google.android.gms.ads.AdError;

public final class AdEventDispatcher extends FullScreenContentCallback {
    /**
     * Decides which holder class every cast below uses. A value outside 0 to 2 is not an error: it
     * is cast as a native holder.
     */
    public final int kind;
    public final AdHolder holder;
    public final AdUnitConfig adUnit;
    public final AdGsManager manager;
    /**
     * Stored only so it can be passed unchanged to manager.loadAd when a reload is needed.
     */
    public final boolean forceLoad;

    /**
     * AppOpenLoadCallback builds this with kind 0 when it attaches the callback to a loaded
     * app-open ad.
     */
    public AdEventDispatcher(AdHolder adHolder, AdUnitConfig adUnitConfig, AdGsManager adGsManager, boolean z10, int i10) {
        this.kind = i10;
        this.holder = adHolder;
        this.adUnit = adUnitConfig;
        this.manager = adGsManager;
        this.forceLoad = z10;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        int i10 = this.kind;
        AdHolder adHolder = this.holder;
        switch (i10) {
            case 0:
                AdListener adListener = ((AppOpenAdHolder) adHolder).listener;
                return;
            case 1:
                AdListener adListener2 = ((CollapsibleBannerAdHolder) adHolder).listener;
                return;
            case 2:
                AdListener adListener3 = ((InterstitialAdHolder) adHolder).listener;
                return;
            default:
                AdListener adListener4 = ((NativeAdHolder) adHolder).listener;
                return;
        }
    }

    /**
     * Every branch runs the same three steps in order: finish the listener if there is one, call
     * reset(true), then reload if adUnit.shouldReload() is true. The reload starts only after the
     * reset, so the new load begins from a cleared holder.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i10 = this.kind;
        AdHolder adHolder = this.holder;
        switch (i10) {
            case 0:
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) adHolder;
                AdListener adListener = appOpenAdHolder.listener;
                if (adListener != null) {
                    Logger.finishListener(adListener);
                }
                appOpenAdHolder.reset(true);
                // When shouldReload is false, the holder stays reset and nothing new is requested.
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            case 1:
                CollapsibleBannerAdHolder collapsibleBannerAdHolder = (CollapsibleBannerAdHolder) adHolder;
                AdListener adListener2 = collapsibleBannerAdHolder.listener;
                if (adListener2 != null) {
                    Logger.finishListener(adListener2);
                }
                collapsibleBannerAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider2 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            case 2:
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) adHolder;
                AdListener adListener3 = interstitialAdHolder.listener;
                if (adListener3 != null) {
                    Logger.finishListener(adListener3);
                }
                interstitialAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider3 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            default:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) adHolder;
                AdListener adListener4 = nativeAdHolder.listener;
                if (adListener4 != null) {
                    Logger.finishListener(adListener4);
                }
                nativeAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider4 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
        }
    }

    /**
     * Each branch first sets showing back to false, because the ad never reached the screen. After
     * that it follows the same notify, reset and reload order as a dismissal.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError showError) {
        int i10 = this.kind;
        AdHolder adHolder = this.holder;
        switch (i10) {
            case 0:
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) adHolder;
                // This runs before the listener is notified, so the listener sees the holder as
                // not showing.
                appOpenAdHolder.showing = false;
                AdListener adListener = appOpenAdHolder.listener;
                if (adListener != null) {
                    Logger.finishListener(adListener);
                }
                appOpenAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            case 1:
                CollapsibleBannerAdHolder collapsibleBannerAdHolder = (CollapsibleBannerAdHolder) adHolder;
                collapsibleBannerAdHolder.showing = false;
                AdListener adListener2 = collapsibleBannerAdHolder.listener;
                // Only the collapsible banner calls onStateChanged directly. The cast assumes its
                // listener is always an ImageCallbackAdapter.
                if (adListener2 != null) {
                    ((ImageCallbackAdapter) adListener2).onStateChanged(true);
                }
                collapsibleBannerAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider2 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            case 2:
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) adHolder;
                interstitialAdHolder.showing = false;
                AdListener adListener3 = interstitialAdHolder.listener;
                if (adListener3 != null) {
                    Logger.finishListener(adListener3);
                }
                interstitialAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider3 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
            default:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) adHolder;
                nativeAdHolder.showing = false;
                AdListener adListener4 = nativeAdHolder.listener;
                if (adListener4 != null) {
                    Logger.finishListener(adListener4);
                }
                nativeAdHolder.reset(true);
                if (this.adUnit.shouldReload()) {
                    AdGsManagerProvider adGsManagerProvider4 = AdGsManager.Companion;
                    this.manager.loadAd(this.adUnit, this.forceLoad);
                    return;
                }
                return;
        }
    }

    /**
     * Marks the holder as showing and calls onCancelled on its listener. No reset or reload
     * happens here, because those wait for dismissal or failure.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) this.holder;
                appOpenAdHolder.showing = true;
                AdListener adListener = appOpenAdHolder.listener;
                // Each listener is cast to ImageCallbackAdapter. A listener of any other
                // AdListener type would throw here.
                if (adListener != null) {
                    ((ImageCallbackAdapter) adListener).onCancelled();
                }
                return;
            case 1:
                CollapsibleBannerAdHolder collapsibleBannerAdHolder = (CollapsibleBannerAdHolder) this.holder;
                collapsibleBannerAdHolder.showing = true;
                AdListener adListener2 = collapsibleBannerAdHolder.listener;
                if (adListener2 != null) {
                    ((ImageCallbackAdapter) adListener2).onCancelled();
                }
                return;
            case 2:
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.holder;
                interstitialAdHolder.showing = true;
                AdListener adListener3 = interstitialAdHolder.listener;
                if (adListener3 != null) {
                    ((ImageCallbackAdapter) adListener3).onCancelled();
                }
                return;
            default:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.holder;
                nativeAdHolder.showing = true;
                AdListener adListener4 = nativeAdHolder.listener;
                if (adListener4 != null) {
                    ((ImageCallbackAdapter) adListener4).onCancelled();
                }
                return;
        }
    }
}
