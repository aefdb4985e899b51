// Stand-in for the ad wrapper library's ad place (com.core.gsadmob, published nowhere): a named slot with an ad
// unit id and an ad type.
package app.adplace;

import admodel.AdType;

public class AdPlaceName {
    public String placeName;
    public String adUnitId;
    public final AdType adType;

    public AdPlaceName(String placeName, String adUnitId, AdType adType) {
        this.placeName = placeName;
        this.adUnitId = adUnitId;
        this.adType = adType;
    }

    public final AdType getAdType() {
        return adType;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "AdPlaceName(placeName=" + placeName + ", adUnitId=" + adUnitId + ", adType=" + adType + ")";
    }
}
