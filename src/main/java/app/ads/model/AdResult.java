package app.ads.model;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Result of a native ad load handed to the place's callback; view is the loaded ad, or null.
 */
public final class AdResult {
    /**
     * Null when the load filled no ad; check before binding.
     */
    public final NativeAd view;

    public AdResult(NativeAd view) {
        this.view = view;
    }
}
