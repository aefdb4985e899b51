package app.ads;

import actions.HolderAction;
import adcallbacks.AdStateCallback;
import adholders.NativeAdHolder;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for one native ad unit: stores the loaded ad in the holder, or drops it when the
 * user is premium, and retries once after a failure.
 */
public final class NativeAdLoadCallback extends j8.b_2 {

    public final NativeAdHolder loadHolder;

    public final AdGsManager repository;

    public final AdUnitConfig adUnitConfig;

    public final boolean forceLoad;

    public NativeAdLoadCallback(NativeAdHolder nativeAdHolder, AdGsManager adGsManager, AdUnitConfig adUnitConfig, boolean forceLoad) {
        this.loadHolder = nativeAdHolder;
        this.repository = adGsManager;
        this.adUnitConfig = adUnitConfig;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void b(Object loadedAd) {
        j8.a_2 nativeAd = (j8.a_2) loadedAd;
        this.loadHolder.loadTimeMillis = System.currentTimeMillis();
        // Premium users never get the ad stored; the load time is still stamped above, and nothing
        // after this line runs.
        if (this.repository.subscriptionState.isPremium.getValue()) {
            this.repository.skipAdLoad(this.adUnitConfig, true);
            return;
        }
        this.loadHolder.nativeAd = nativeAd;
        this.loadHolder.failed = false;
        AdListener listener = this.loadHolder.listener;
        if (listener != null) {
            AdStateCallback callback = (AdStateCallback) listener;
            // Type 0 leaves the target untouched; any other type marks its AdLoadState target as
            // loaded.
            switch (callback.type) {
                case 0:
                    break;
                default:
                    ((AdLoadState) callback.target).loaded = true;
                    break;
            }
            // The follow-up load is asked for only when a listener is attached.
            AdGsManager.loadAd(this.repository, this.adUnitConfig, this.forceLoad, true, false, null, 24);
        }
        // The holder field is read again rather than reusing the local, so only whatever is stored
        // now gets the actions.
        j8.a_2 nativeAd2 = this.loadHolder.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.e(new HolderAction(7, this.loadHolder));
        }
        j8.a_2 nativeAd3 = this.loadHolder.nativeAd;
        if (nativeAd3 != null) {
            nativeAd3.c(new AdEventDispatcher(this.loadHolder, this.adUnitConfig, this.repository, this.forceLoad, 1));
        }
    }

    @Override
    public final void a(LoadAdError loadAdError) {
        AdListener listener = this.loadHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        this.loadHolder.setLoading(false);
        NativeAdHolder nativeAdHolder = this.loadHolder;
        // setLoading(false) above clears the flag, so this retry normally runs once per failure;
        // setting isLoading before reloadAd keeps a second retry from starting.
        if (!nativeAdHolder.isLoading) {
            nativeAdHolder.isLoading = true;
            this.repository.reloadAd(this.adUnitConfig, this.forceLoad);
        }
    }
}
