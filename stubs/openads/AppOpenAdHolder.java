// Stand-in for the ad wrapper library's app-open ad holder (com.core.gsadmob, published nowhere).
package openads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.holder.AdHolder;

public final class AppOpenAdHolder extends AdHolder {
    public AppOpenAd loadedAd;

    @Override
    public void reset(boolean clearListener) {
        super.reset(clearListener);
        loadedAd = null;
    }
}
