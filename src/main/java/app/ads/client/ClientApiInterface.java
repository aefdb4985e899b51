package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.vy;

import wrapper.ObjectWrapperInterface;

/**
 * Factory surface served by ClientApiStub. Each trailing int is passed straight through from the
 * incoming parcel.
 */
public interface ClientApiInterface extends IInterface
{
    OutOfContextTester createOutOfContextTester(ObjectWrapperInterface iObjectWrapper, hw dataLoader, int i);

    MobileAdsSettingManager createAdSettingsManager(ObjectWrapperInterface iObjectWrapper, int i);

    h30 createAdOverlay(ObjectWrapperInterface iObjectWrapper, hw dataLoader, int i);

    /**
     * Has no zzs parameter, unlike the ad manager factories.
     */
    AdLoaderBuilderInterface createAdLoaderBuilder(ObjectWrapperInterface iObjectWrapper, String str, hw dataLoader, int i);

    AdManagerInterface createAppOpenAdManager(ObjectWrapperInterface iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    AdManagerInterface createBannerAdManager(ObjectWrapperInterface iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    /**
     * The interstitial factory takes no hw, unlike the banner, search and app-open factories.
     */
    AdManagerInterface createInterstitialAdManager(ObjectWrapperInterface iObjectWrapper, zzs zzsParcel, String str, int i);

    q10 createNativeAdLoaderBuilder(ObjectWrapperInterface iObjectWrapper, String str, hw dataLoader, int i);

    vp createNativeAdViewDelegate(ObjectWrapperInterface iObjectWrapper, ObjectWrapperInterface iObjectWrapper2);

    vy createRewardedVideoAd(ObjectWrapperInterface iObjectWrapper, hw dataLoader, int i);

    AdManagerInterface createSearchAdManager(ObjectWrapperInterface iObjectWrapper, zzs zzsParcel, String str, hw dataLoader, int i);

    dz getMobileAdsVersion(ObjectWrapperInterface iObjectWrapper);
}
