/*
 * Declares a builder contract with no behaviour of its own. Each setter takes one piece of loader
 * configuration: listeners for loaded ad formats, view and native options, video options, content
 * URL options and a correlation id provider. createAdLoader returns the configured loader, typed
 * as the AdLoaderBuilderAdapter marker interface that AdLoaderAdapter implements.
 */
package app.ads.client;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.internal.ads.AdLoadedListener;
import com.google.android.gms.internal.ads.AdManagerAdViewLoadedListener;
import com.google.android.gms.internal.ads.ContentAdListener;
import com.google.android.gms.internal.ads.CustomAdClickListener;
import com.google.android.gms.internal.ads.CustomAdLoadedListener;
import com.google.android.gms.internal.ads.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RequestOptionsParcel;
import com.google.android.gms.internal.ads.VideoOptionsListener;

/**
 * An ad loader builder's setters, then createAdLoader for the loader they configure.
 */
public abstract class AdLoaderBuilderBase
{
    /**
     * Takes a string together with two listeners: one for a loaded custom native ad and one for
     * its clicks.
     */
    public abstract void addCustomNativeAdListener(String s, CustomAdLoadedListener customListener, CustomAdClickListener clickListener);

    /**
     * The result is only known as AdLoaderBuilderAdapter; callers cast it to a concrete type such
     * as AdLoaderAdapter to use more than the marker.
     */
    public abstract AdLoaderBuilderAdapter createAdLoader();

    public abstract void setAdListener(AdEventListener listener);

    public abstract void setAdManagerAdViewOptions(AdManagerAdViewOptions adMgrAdViewOptions);

    public abstract void setAppEventListener(NativeAdLoadedListener appEventListener);

    public abstract void setContentAdListener(ContentAdListener contentAdListener);

    public abstract void setContentUrlOptions(RequestOptionsParcel options);

    public abstract void setCorrelationIdProvider(CorrelationIdProviderProxy provider);

    public abstract void setNativeAdOptions(NativeAdOptionsParcel options);

    /**
     * Pairs a listener for ad-manager ad-view loads with the ad size parcel it applies to.
     */
    public abstract void setNativeAdRequest(AdManagerAdViewLoadedListener request, AdSizeParcel zzsParcel);

    public abstract void setOnAdLoadedListener(AdLoadedListener loadedListener);

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    public abstract void setVideoOptions(VideoOptionsListener videoOptions);
}
