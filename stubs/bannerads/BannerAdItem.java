// Stand-in for the ad wrapper library's loaded-banner item (com.core.gsadmob, published nowhere).
// It would carry a loaded banner; the stand-in manager never loads one, so none is ever made.
package bannerads;

import com.google.android.gms.ads.AdView;

public final class BannerAdItem {
    public AdView bannerAd;
}
