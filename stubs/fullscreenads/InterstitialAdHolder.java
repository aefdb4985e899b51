// Stand-in for the ad wrapper library's interstitial ad holder (com.core.gsadmob, published nowhere).
package fullscreenads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.holder.AdHolder;

public final class InterstitialAdHolder extends AdHolder {
    public InterstitialAd interstitialAd;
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
        interstitialAd = null;
        isLoading = false;
        failed = false;
        loadTimeMillis = 0L;
    }
}
