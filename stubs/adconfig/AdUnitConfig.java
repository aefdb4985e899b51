// Stand-in for the ad wrapper library's ad place config (com.core.gsadmob, published nowhere): an ad place whose
// name and unit id are filled in at start-up; it is ready once load() has taken them.
package adconfig;

import admodel.AdType;
import app.adplace.AdPlaceName;

public class AdUnitConfig extends AdPlaceName {
    private boolean ready;
    private final boolean reload;

    public AdUnitConfig(String placeName, String adUnitId, AdType adType) {
        super(placeName, adUnitId, adType);
        // Full-screen ads are fetched again after they are closed; view ads are loaded by their screens.
        this.reload = adType == AdType.APP_OPEN || adType == AdType.INTERSTITIAL
                || adType == AdType.REWARDED || adType == AdType.REWARDED_INTERSTITIAL;
    }

    public final void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public final void setUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void load() {
        this.ready = true;
    }

    public final void configure(String placeName, String adUnitId) {
        setPlaceName(placeName);
        setUnitId(adUnitId);
        load();
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean shouldReload() {
        return reload;
    }
}
