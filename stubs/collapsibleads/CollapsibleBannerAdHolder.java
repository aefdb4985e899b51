// Stand-in for the ad wrapper library's collapsible-banner ad holder (com.core.gsadmob, published nowhere).
package collapsibleads;

import app.ads.holder.AdHolder;

public final class CollapsibleBannerAdHolder extends AdHolder {
}
