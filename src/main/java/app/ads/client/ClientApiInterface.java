package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.vy;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Factory surface served by ClientApiStub. Each trailing int is passed straight through from the
 * incoming parcel.
 */
public interface ClientApiInterface extends IInterface
{
    OutOfContextTester createOutOfContextTester(IObjectWrapper iObjectWrapper, hw dataLoader, int i);

    MobileAdsSettingManager createAdSettingsManager(IObjectWrapper iObjectWrapper, int i);

    h30 createAdOverlay(IObjectWrapper iObjectWrapper, hw dataLoader, int i);

    /**
     * Has no zzs parameter, unlike the ad manager factories.
     */
    AdLoaderBuilderInterface createAdLoaderBuilder(IObjectWrapper iObjectWrapper, String str, hw dataLoader, int i);

    AdManagerInterface createAppOpenAdManager(IObjectWrapper iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    AdManagerInterface createBannerAdManager(IObjectWrapper iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    /**
     * The interstitial factory takes no hw, unlike the banner, search and app-open factories.
     */
    AdManagerInterface createInterstitialAdManager(IObjectWrapper iObjectWrapper, zzs zzsParcel, String str, int i);

    q10 createNativeAdLoaderBuilder(IObjectWrapper iObjectWrapper, String str, hw dataLoader, int i);

    vp createNativeAdViewDelegate(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);

    vy createRewardedVideoAd(IObjectWrapper iObjectWrapper, hw dataLoader, int i);

    AdManagerInterface createSearchAdManager(IObjectWrapper iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    dz getMobileAdsVersion(IObjectWrapper iObjectWrapper);
}
