package adload;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What a native ad load hands to its callback: the loaded ad (null when none was filled).
 */
public final class AdLoadResult {
    /**
     * Null when no ad was filled; check before showing it.
     */
    public final NativeAd nativeAd;

    public AdLoadResult(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
