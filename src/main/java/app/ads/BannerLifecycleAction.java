/*
 * Zero-argument callback that acts on a banner's AdView. Kind 0 pauses it and any other kind
 * destroys it. Both paths do nothing when the banner or its adController is null. An exception
 * from the ad view is printed, not thrown, so the lifecycle code that calls this goes on. Every
 * path returns Unit.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

import com.core.gsadmob.banner.BannerGsAdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a lifecycle event to the banner's ad controller; kind selects the event.
public final class BannerLifecycleAction implements Function0 {

    public final int kind;
    public final BannerGsAdView banner;

    public BannerLifecycleAction(BannerGsAdView banner, int kind)
    {
        this.kind   = kind;
        this.banner = banner;
    }

    @Override
    public final Object invoke()
    {
        // Read once into a local so the null check and the later use see the same reference.
        BannerGsAdView banner = this.banner;
        switch (kind)
        {
            case 0:
                BannerGsAdView bannerGsAdView = banner;
                if (bannerGsAdView != null)
                {
                    try
                    {
                        AdView adView = bannerGsAdView.adController;
                        if (adView != null)
                        {
                            // Pairs with DualArgHandler kind 0, which resumes the same
                            // adController after binding an ad.
                            adView.pause();
                        }
                    }
                    catch (Exception unused_ok)
                    {
                        // Printing sits inside its own try, so even a failure while printing is
                        // printed and not thrown.
                        try {
                            unused_ok.printStackTrace();
                        }
                        catch (Exception unused_ok2) {
                            unused_ok2.printStackTrace();
                        }
                    }

                }
                break;

            default:
                if (banner != null)
                {
                    try
                    {
                        AdView adView = banner.adController;
                        if (adView != null)
                        {
                            // Once destroyed, the AdView is meant for no further use, so this
                            // branch belongs at the end of the banner's life.
                            adView.destroy();
                        }
                    }
                    catch (Exception unused_ok)
                    {
                        try {
                            unused_ok.printStackTrace();
                        }
                        catch (Exception unused_ok2) {
                            unused_ok2.printStackTrace();
                        }
                    }

                }
        }
        return Unit.INSTANCE;
    }
}
