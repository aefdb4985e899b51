/*
 * Turns the result of loading a rewarded interstitial ad into holder state for one AdUnitConfig. A
 * success stores the ad unless a purchase is active, then attaches its listeners; a failure logs
 * remotely, tells the listener and asks AdGsManager to load the unit again.
 */
package app.ads;

import adgs.AdGsManager;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import adcallbacks.AdStateCallback;
import com.google.android.gms.ads.AdListener;
import adconfig.AdUnitConfig;
import logging.LogLevel;
import remotelog.RemoteLogger;
import rewardholders.RewardedInterstitialAdHolder;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for a rewarded interstitial ad unit; it follows the rewarded flow, with
 * the paid-event listener and dispatcher type 3.
 */
public final class RewardedInterstitialAdLoadCallback extends com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback {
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
    public final void onAdLoaded(RewardedInterstitialAd loadedAd) {
        RewardedInterstitialAd rewardedInterstitialAd = loadedAd;
        // Stamped before the purchase check, so the time is set even for an ad that is then
        // dropped.
        this.rewardedInterstitialHolder.loadTimeMillis = System.currentTimeMillis();
        if (this.repository.purchaseState.active.getValue()) {
            // With an active purchase the ad is never stored, and the unit is cleared through the
            // repository instead.
            this.repository.clearAd(this.adUnitId, true);
            return;
        }
        this.rewardedInterstitialHolder.rewardedInterstitialAd = rewardedInterstitialAd;
        this.rewardedInterstitialHolder.failed = false;
        // The state update is published only when the holder has a listener.
        if (this.rewardedInterstitialHolder.listener != null) {
            this.repository.updateState("loadRewardedInterstitialAd.onAdLoaded");
        }
        RewardedInterstitialAd rewardedInterstitialAd2 = this.rewardedInterstitialHolder.rewardedInterstitialAd;
        if (rewardedInterstitialAd2 != null) {
            // The listeners are attached to the ad just stored in the holder, not to the load
            // argument.
            rewardedInterstitialAd2.setOnPaidEventListener(new AdLoadListener(this.rewardedInterstitialHolder, 1));
        }
        RewardedInterstitialAd rewardedInterstitialAd3 = this.rewardedInterstitialHolder.rewardedInterstitialAd;
        if (rewardedInterstitialAd3 != null) {
            // Type 3 sets this dispatcher apart from the interstitial type 1 and the rewarded type
            // 2.
            rewardedInterstitialAd3.setFullScreenContentCallback(new AdEventDispatcher(this.rewardedInterstitialHolder, this.adUnitId, this.repository, this.forceLoad, 3));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = (String) loadAdError.getMessage();
        // The message is logged remotely before any state changes.
        RemoteLogger.log("loadRewardedInterstitialAd_onAdFailedToLoad: message", message, LogLevel.ERROR);
        AdListener listener = this.rewardedInterstitialHolder.listener;
        if (listener != null) {
            ((AdStateCallback) listener).onStateChanged(true);
        }
        // The listener has already been told of the failure before loading is turned off here.
        this.rewardedInterstitialHolder.setLoading(false);
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder = this.rewardedInterstitialHolder;
        // The reload starts only if isLoading is false after setLoading(false), and isLoading is
        // set to true before loadAd is called with the same unit and forceLoad.
        if (!rewardedInterstitialAdHolder.isLoading) {
            rewardedInterstitialAdHolder.isLoading = true;
            this.repository.loadAd(this.adUnitId, this.forceLoad);
        }
    }
}
