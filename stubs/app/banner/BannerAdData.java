// Stand-in for the ad wrapper library's banner state (com.core.gsadmob, published nowhere).
package app.banner;

import app.addata.ViewAdData;

public class BannerAdData extends ViewAdData {
    public final Object adSize;

    public BannerAdData(String adUnitId, Object adSize) {
        super(adUnitId);
        this.adSize = adSize;
    }
}
