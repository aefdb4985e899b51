// Stand-in for the ad wrapper library's native ad result callback (com.core.gsadmob, published nowhere).
package app.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AdCallback {
    /** nativeAd is null when no ad came; isLoading tells whether a load is still under way. */
    void onResult(NativeAd nativeAd, boolean isLoading);
}
