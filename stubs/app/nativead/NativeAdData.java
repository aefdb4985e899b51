// Stand-in for the ad wrapper library's native ad state (com.core.gsadmob, published nowhere).
package app.nativead;

import app.addata.ViewAdData;

public class NativeAdData extends ViewAdData {
    public NativeAdData(String adUnitId) {
        super(adUnitId);
    }
}
