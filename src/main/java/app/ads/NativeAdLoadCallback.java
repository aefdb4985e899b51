/*
 * Handles the result of loading one interstitial ad unit, on the holder that owns it. A loaded ad
 * is dropped if a purchase is active, or else stored and wired to paid-event and full-screen
 * callbacks. A failure notifies the holder's listener and asks AdGsManager to load the unit again.
 */
package app.ads;

import adgs.AdGsManager;

import adcallbacks.AdStateCallback;
import fullscreenads.InterstitialAdHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for one interstitial ad unit: stores the loaded ad in the holder, or drops it when the
 * user is premium, and retries once after a failure.
 */
public final class NativeAdLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdHolder loadHolder;

    public final AdGsManager repository;

    public final AdUnitConfig adUnitConfig;

    /**
     * Passed unchanged to both the reload and the full-screen dispatcher.
     */
    public final boolean forceLoad;

    public NativeAdLoadCallback(InterstitialAdHolder nativeAdHolder, AdGsManager adGsManager, AdUnitConfig adUnitConfig, boolean forceLoad) {
        this.loadHolder = nativeAdHolder;
        this.repository = adGsManager;
        this.adUnitConfig = adUnitConfig;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd nativeAd = loadedAd;
        // Stamped before the purchase check, so the time is set even for an ad that is then
        // dropped.
        this.loadHolder.loadTimeMillis = System.currentTimeMillis();
        if (this.repository.purchaseState.active.getValue()) {
            this.repository.clearAd(this.adUnitConfig, true);
            return;
        }
        this.loadHolder.interstitialAd = nativeAd;
        this.loadHolder.failed = false;
        AdListener listener = this.loadHolder.listener;
        if (listener != null) {
            AdStateCallback callback = (AdStateCallback) listener;
            // An AdStateCallback of type 0 changes nothing; any other type marks its AdLoadState
            // target loaded before the state update.
            switch (callback.type) {
                case 0:
                    break;
                default:
                    ((AdLoadState) callback.target).loaded = true;
                    break;
            }
            this.repository.updateState("loadInterstitialAd.onAdLoaded");
        }
        InterstitialAd nativeAd2 = this.loadHolder.interstitialAd;
        if (nativeAd2 != null) {
            // AdLoadListener type 1 takes the paid events, and AdEventDispatcher type 1 the
            // full-screen events; the rewarded callbacks pass 2 and 3 to the dispatcher.
            nativeAd2.setOnPaidEventListener(new AdLoadListener(this.loadHolder, 1));
        }
        InterstitialAd nativeAd3 = this.loadHolder.interstitialAd;
        if (nativeAd3 != null) {
            nativeAd3.setFullScreenContentCallback(new AdEventDispatcher(this.loadHolder, this.adUnitConfig, this.repository, this.forceLoad, 1));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdListener listener = this.loadHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        this.loadHolder.setLoading(false);
        InterstitialAdHolder nativeAdHolder = this.loadHolder;
        // The reload starts only if isLoading is false after setLoading(false), and isLoading is
        // set to true before loadAd is called.
        if (!nativeAdHolder.isLoading) {
            nativeAdHolder.isLoading = true;
            this.repository.loadAd(this.adUnitConfig, this.forceLoad);
        }
    }
}
