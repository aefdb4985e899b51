/*
 * Binder interface for creating ads objects from a wrapped object, usually together with request
 * info and an int. ClientApiStub maps its transaction codes onto the same-named methods, as noted
 * for each method.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.internal.ads.MobileAdsVersionInfo;
import com.google.android.gms.internal.ads.AdOverlay;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;
import com.google.android.gms.internal.ads.RewardedVideoAd;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientApiInterface extends IInterface
{
    /**
     * ClientApiStub dispatches code 17 here, and ClientApiBroker also calls this directly.
     */
    OutOfContextTester createOutOfContextTester(IObjectWrapper iObjectWrapper, IAdapterCreator dataLoader, int i);

    /**
     * Code 9; unlike most methods here, it takes no IAdapterCreator.
     */
    MobileAdsSettingManager createAdSettingsManager(IObjectWrapper iObjectWrapper, int i);

    /**
     * Code 14, which has the same argument layout as code 15.
     */
    AdOverlay createAdOverlay(IObjectWrapper iObjectWrapper, IAdapterCreator dataLoader, int i);

    /**
     * Code 3; returns the interface nested in AdLoaderBuilder.
     */
    AdLoaderBuilder.RemoteBuilder createAdLoaderBuilder(IObjectWrapper iObjectWrapper, String str, IAdapterCreator dataLoader, int i);

    /**
     * Code 13, with the same layout as codes 1 and 2.
     */
    AdManagerInterface createAppOpenAdManager(IObjectWrapper iObjectWrapper, AdSizeParcel zzsParcel, String str, IAdapterCreator dataLoader, int i);

    /**
     * Code 2.
     */
    AdManagerInterface createBannerAdManager(IObjectWrapper iObjectWrapper, AdSizeParcel zzsParcel, String str, IAdapterCreator dataLoader, int i);

    /**
     * Code 10; the only ad manager factory here without an IAdapterCreator.
     */
    AdManagerInterface createInterstitialAdManager(IObjectWrapper iObjectWrapper, AdSizeParcel zzsParcel, String str, int i);

    /**
     * Code 12, with the same layout as code 3.
     */
    NativeAdLoaderBuilder createNativeAdLoaderBuilder(IObjectWrapper iObjectWrapper, String str, IAdapterCreator dataLoader, int i);

    /**
     * Code 5; takes two wrapped objects and nothing else.
     */
    NativeAdViewDelegate createNativeAdViewDelegate(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);

    /**
     * Code 15.
     */
    RewardedVideoAd createRewardedVideoAd(IObjectWrapper iObjectWrapper, IAdapterCreator dataLoader, int i);

    /**
     * Code 1.
     */
    AdManagerInterface createSearchAdManager(IObjectWrapper iObjectWrapper, AdSizeParcel zzsParcel, String str, IAdapterCreator dataLoader, int i);

    /**
     * Code 8; takes only a wrapped object.
     */
    MobileAdsVersionInfo getMobileAdsVersion(IObjectWrapper iObjectWrapper);
}
