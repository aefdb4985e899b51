/*
 * Handles a failed native ad load for one placement. It logs the message remotely, marks the
 * placement as not loading in AdGsManager's loadingStates, notifies the holder's listener and
 * publishes a state update. Unlike the other load callbacks in this package, it does not request a
 * reload.
 */
package app.ads;

import adgs.AdGsManager;

import adcallbacks.AdStateCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import logging.LogLevel;
import adholders.NativeAdHolder;
import remotelog.RemoteLogger;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadFailureCallback extends AdListener {
    public final NativeAdHolder nativeAdHolder;

    public final AdGsManager cacheRepository;

    public final AdUnitConfig placement;

    public NativeAdLoadFailureCallback(AdGsManager adGsManager, AdUnitConfig adUnitConfig, NativeAdHolder nativeAdSlot) {
        this.cacheRepository = adGsManager;
        this.placement = adUnitConfig;
        this.nativeAdHolder = nativeAdSlot;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = (String) error.getMessage();
        RemoteLogger.log("loadNativeAd_onAdFailedToLoad: message", message, LogLevel.ERROR);
        // loadingStates is keyed by AdUnitConfig, so only this placement is marked.
        this.cacheRepository.loadingStates.put(this.placement, false);
        AdListener listener = this.nativeAdHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        this.nativeAdHolder.setLoading(false);
        this.cacheRepository.updateState("loadNativeAd.onAdFailedToLoad");
    }

    @Override
    public final void onAdClicked() {
        // A click changes no state here.
        AdListener listener = this.nativeAdHolder.listener;
    }
}
