/*
 * Handles the result of loading one rewarded ad unit in the same shape as the interstitial
 * callback. A loaded ad is dropped if a purchase is active, or else stored with a paid-event
 * listener and an AdEventDispatcher of type 2. A failure is logged remotely, reported to the
 * listener and followed by a reload request.
 */
package app.ads;

import adgs.AdGsManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import adcallbacks.AdStateCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import logging.LogLevel;
import remotelog.RemoteLogger;
import rewardholders.RewardedAdHolder;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final RewardedAdHolder rewardedHolder;

    public final AdGsManager repository;

    public final AdUnitConfig adUnitId;

    public final boolean forceLoad;

    public RewardedAdLoadCallback(RewardedAdHolder rewardedAdHolder, AdGsManager adGsManager, AdUnitConfig adUnitConfig, boolean forceLoad) {
        this.rewardedHolder = rewardedAdHolder;
        this.repository = adGsManager;
        this.adUnitId = adUnitConfig;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void onAdLoaded(RewardedAd loadedAd) {
        RewardedAd rewardedAd = loadedAd;
        // Stamped before the purchase check, so the time is set even for an ad that is then
        // dropped.
        this.rewardedHolder.loadTimeMillis = System.currentTimeMillis();
        if (this.repository.purchaseState.active.getValue()) {
            this.repository.clearAd(this.adUnitId, true);
            return;
        }
        this.rewardedHolder.rewardedAd = rewardedAd;
        this.rewardedHolder.failed = false;
        // The state update runs only when the holder has a listener; unlike the interstitial
        // callback, no AdLoadState is marked loaded.
        if (this.rewardedHolder.listener != null) {
            this.repository.updateState("loadRewardedAd.onAdLoaded");
        }
        RewardedAd rewardedAd2 = this.rewardedHolder.rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.setOnPaidEventListener(new AdLoadListener(this.rewardedHolder, 1));
        }
        RewardedAd rewardedAd3 = this.rewardedHolder.rewardedAd;
        if (rewardedAd3 != null) {
            rewardedAd3.setFullScreenContentCallback(new AdEventDispatcher(this.rewardedHolder, this.adUnitId, this.repository, this.forceLoad, 2));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = (String) loadAdError.getMessage();
        RemoteLogger.log("loadRewardedAd_onAdFailedToLoad: message", message, LogLevel.ERROR);
        AdListener listener = this.rewardedHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        this.rewardedHolder.setLoading(false);
        RewardedAdHolder rewardedAdHolder = this.rewardedHolder;
        // The reload starts only if isLoading is false after setLoading(false), and isLoading is
        // set to true before loadAd is called.
        if (!rewardedAdHolder.isLoading) {
            rewardedAdHolder.isLoading = true;
            this.repository.loadAd(this.adUnitId, this.forceLoad);
        }
    }
}
