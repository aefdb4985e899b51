// Stand-in for the ad wrapper library's native ad holder (com.core.gsadmob, published nowhere).
package adholders;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.holder.AdHolder;

public final class NativeAdHolder extends AdHolder {
    public NativeAd nativeAd;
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
        nativeAd = null;
        isLoading = false;
        failed = false;
        loadTimeMillis = 0L;
    }
}
