// Stand-in for the ad wrapper library's rewarded-interstitial ad holder (com.core.gsadmob, published nowhere).
package rewardholders;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ads.holder.AdHolder;

public final class RewardedInterstitialAdHolder extends AdHolder {
    public RewardedInterstitialAd rewardedInterstitialAd;
    /** Set while a load is under way (also while a failed load is being retried). */
    public boolean isLoading;
    public boolean failed;
    public long loadTimeMillis;

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.isLoading = loading;
    }

    @Override
    public void reset(boolean clearListener) {
        super.reset(clearListener);
        rewardedInterstitialAd = null;
        isLoading = false;
        failed = false;
        loadTimeMillis = 0L;
    }
}
