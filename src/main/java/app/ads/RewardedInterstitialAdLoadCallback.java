package app.ads;

import actions.HolderAction;
import adcallbacks.AdStateCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import logging.LogLevel;
import remotelog.RemoteLogger;
import rewardholders.RewardedInterstitialAdHolder;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for a rewarded interstitial ad unit; it follows the rewarded flow, with
 * HolderAction type 9 and dispatcher type 3.
 */
public final class RewardedInterstitialAdLoadCallback extends s8.b_2 {
    public final RewardedInterstitialAdHolder rewardedInterstitialHolder;

    public final AdGsManager repository;

    public final AdUnitConfig adUnitId;

    public final boolean forceLoad;

    public RewardedInterstitialAdLoadCallback(RewardedInterstitialAdHolder rewardedInterstitialAdHolder, AdGsManager adGsManager, AdUnitConfig adUnitConfig, boolean forceLoad) {
        this.rewardedInterstitialHolder = rewardedInterstitialAdHolder;
        this.repository = adGsManager;
        this.adUnitId = adUnitConfig;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void b(Object loadedAd) {
        s8.a_2 rewardedInterstitialAd = (s8.a_2) loadedAd;
        this.rewardedInterstitialHolder.loadTimeMillis = System.currentTimeMillis();
        // A premium subscription drops the loaded ad; only the load time is kept, and skipAdLoad
        // runs with true.
        if (this.repository.subscriptionState.isPremium.getValue()) {
            this.repository.skipAdLoad(this.adUnitId, true);
            return;
        }
        this.rewardedInterstitialHolder.rewardedInterstitialAd = rewardedInterstitialAd;
        this.rewardedInterstitialHolder.failed = false;
        // The follow-up load is asked for only when a listener is attached.
        if (this.rewardedInterstitialHolder.listener != null) {
            AdGsManager.loadAd(this.repository, this.adUnitId, this.forceLoad, true, false, null, 24);
        }
        // The holder field is read again rather than the local, so only whatever is stored now
        // gets the full-screen and event callbacks.
        s8.a_2 rewardedInterstitialAd2 = this.rewardedInterstitialHolder.rewardedInterstitialAd;
        if (rewardedInterstitialAd2 != null) {
            rewardedInterstitialAd2.d(new HolderAction(9, this.rewardedInterstitialHolder));
        }
        s8.a_2 rewardedInterstitialAd3 = this.rewardedInterstitialHolder.rewardedInterstitialAd;
        if (rewardedInterstitialAd3 != null) {
            rewardedInterstitialAd3.c(new AdEventDispatcher(this.rewardedInterstitialHolder, this.adUnitId, this.repository, this.forceLoad, 3));
        }
    }

    @Override
    public final void a(LoadAdError loadAdError) {
        String message = (String) loadAdError.c;
        // The error message goes to the remote log before the state reset, so a failure is logged
        // even when no listener is attached.
        RemoteLogger.log("loadRewardedInterstitialAd_onAdFailedToLoad: message", message, LogLevel.ERROR, 4);
        AdListener listener = this.rewardedInterstitialHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        this.rewardedInterstitialHolder.setLoading(false);
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder = this.rewardedInterstitialHolder;
        // setLoading(false) above clears the flag, so one reload starts; isLoading is set before
        // reloadAd so repeated failures cannot start parallel reloads.
        if (!rewardedInterstitialAdHolder.isLoading) {
            rewardedInterstitialAdHolder.isLoading = true;
            this.repository.reloadAd(this.adUnitId, this.forceLoad);
        }
    }
}
