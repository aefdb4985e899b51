package app.ads;

import adcallbacks.AdStateCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import logging.LogLevel;
import nativeholders.NativeAdSlot;
import remotelog.RemoteLogger;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failure-side callback for a native ad slot: logs the error, clears the loading state and
 * notifies the listener, with no retry.
 */
public final class NativeAdLoadFailureCallback extends x7.c_2 {
    public final NativeAdSlot nativeAdHolder;

    public final AdGsManager cacheRepository;

    public final AdUnitConfig placement;

    public NativeAdLoadFailureCallback(AdGsManager adGsManager, AdUnitConfig adUnitConfig, NativeAdSlot nativeAdSlot) {
        this.cacheRepository = adGsManager;
        this.placement = adUnitConfig;
        this.nativeAdHolder = nativeAdSlot;
    }

    @Override
    public final void b(LoadAdError error) {
        String message = (String) error.c;
        RemoteLogger.log("loadNativeAd_onAdFailedToLoad: message", message, LogLevel.ERROR, 4);
        // The placement is marked not loading in the shared map, so a later request for it is not
        // blocked.
        this.cacheRepository.loadingStates.put(this.placement, false);
        AdListener listener = this.nativeAdHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        // The slot's flag is reset after the listener is told, so the listener still sees the slot
        // as loading.
        this.nativeAdHolder.setLoading(false);
        this.cacheRepository.logEvent("loadNativeAd.onAdFailedToLoad");
    }

    @Override
    public final void z() {
        // The listener is read but not used.
        AdListener listener = this.nativeAdHolder.listener;
    }
}
