// Stand-in for the ad wrapper library's per-place state of a view ad (banner or native) (com.core.gsadmob,
// published nowhere). adInstance stays null: no ad is ever filled here.
package app.addata;

import admodel.AdShowStatus;
import ads.AdLoader;

public class ViewAdData {
    public final String adUnitId;
    public boolean isActive;
    public AdLoader adLoader;
    public Object adInstance;
    public AdShowStatus adState = AdShowStatus.REQUIRE_LOAD;
    public boolean requestState;
    public boolean showState;

    public ViewAdData(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
