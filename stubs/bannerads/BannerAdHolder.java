// Stand-in for the ad wrapper library's banner ad holder (com.core.gsadmob, published nowhere).
package bannerads;

import com.google.android.gms.ads.AdRequest;

import app.ads.holder.AdHolder;

public final class BannerAdHolder extends AdHolder {
    public AdRequest request;

    @Override
    public void reset(boolean clearListener) {
        super.reset(clearListener);
        request = null;
    }
}
