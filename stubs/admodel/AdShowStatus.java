// Stand-in for the ad wrapper library's show status (com.core.gsadmob, published nowhere): what a show request
// found. CAN_SHOW: an ad is ready; REQUIRE_LOAD: none is ready and one is being loaded; NOT_SHOW: ads are off
// (pro user or ads disabled) or nothing can be shown, so the caller carries on without an ad.
package admodel;

public enum AdShowStatus {
    CAN_SHOW,
    REQUIRE_LOAD,
    NOT_SHOW
}
