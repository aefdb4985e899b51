/*
 * Declares the binder-facing operations of an ad manager: lifecycle calls such as pause, resume,
 * destroy and dispose, loading with or without an exit callback, setters for listeners, sizes and
 * options, and getters for metadata, unit ids, adapter info and controllers. It extends
 * IInterface, so an implementation can expose its IBinder through asBinder() for cross-process
 * use.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdMetadataListenerParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.LoadAdParcel;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.internal.ads.NativeAdOptions;
import com.google.android.gms.internal.ads.OnPaidEventListener;
import com.google.android.gms.internal.ads.RewardListener;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerInterface extends IInterface {
    void destroy();

    Bundle getAdMetadata();

    String getAdUnitId();

    /**
     * The return type is VideoController, while getVideoController further down returns a
     * VideoListener, so callers must go by the declared types rather than the names.
     */
    VideoController getAdResponseInfo();


    AdapterInfo getAdapterInfo();


    AdSizeParcel getAdSize();

    String getMediationAdapterClassName();



    IObjectWrapper getWrappedAdView();


    boolean isLoading();


    void pause();


    void recordImpression();


    void resume();

    void setAppEventListener(AppEventListener appEventListener);

    void setImmersiveMode(boolean immersiveMode);


    /**
     * Reports its outcome as a boolean, unlike loadAdWithListener, which returns nothing and takes
     * an ExitCallback instead.
     */
    boolean loadAd(LoadAdParcel adRequest);


    void setAdListener(AdListener adListener);

    /**
     * The parameter type is AdLoaderListener even though the setter and parameter name refer to
     * clicks.
     */
    void setAdClickListener(AdLoaderListener adClickListener);

    void setAdEventListener(AdListener2 adEventListener);

    void setAdMetadataListener(AdMetadataListenerParcel adMetadataListener);

    void setAdOptions(ConfigCallback returnAdOptions);


    void setAdSize(AdSizeParcel adSize);

    void setManualImpressionsEnabled(boolean manualImpressionsEnabled);

    void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    void setRewardListener(RewardListener rewardListener);

    void setVideoOptions(VideoOptionsParcel videoOptions);

    void setVideoListener(VideoListener videoListener);

    boolean isInitialized();

    void stopLoading();

    void loadAdWithListener(LoadAdParcel adRequest,
                            ExitCallback exitCallback);

    String getAdUnitPath();


    void setNativeAdOptions(NativeAdOptions nativeAdOptions);


    void show();


    /**
     * Takes the view in the same IObjectWrapper form that getWrappedAdView returns.
     */
    void attachView(IObjectWrapper wrappedObject);


    void destroyWebView();

    void prepare();

    boolean isReady();

    VideoListener getVideoController();

    void dispose();

    AdListener2 getAdListener();

    void resumeLoading();

    void refresh();
}
