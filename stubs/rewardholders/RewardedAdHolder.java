// Stand-in for the ad wrapper library's rewarded ad holder (com.core.gsadmob, published nowhere).
package rewardholders;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.holder.AdHolder;

public final class RewardedAdHolder extends AdHolder {
    public RewardedAd rewardedAd;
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
        rewardedAd = null;
        isLoading = false;
        failed = false;
        loadTimeMillis = 0L;
    }
}
