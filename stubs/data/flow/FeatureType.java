// Stand-in for the ad wrapper library's native layout mode (com.core.gsadmob, published nowhere), which
// ads.nativelayout.NativeAdBuilder names. NONE: no custom native layout is laid out.
package data.flow;

public enum FeatureType {
    NONE
}
