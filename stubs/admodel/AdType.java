// Stand-in for the ad wrapper library's ad type enum (com.core.gsadmob, published nowhere).
package admodel;

public enum AdType {
    BANNER,
    BANNER_COLLAPSIBLE,
    NATIVE,
    APP_OPEN,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL
}
