/*
 * Collects ad-loader options and produces a loader, but keeps only the ad listener, because every
 * other setter drops its argument. createAdLoader hands this builder to a LightweightAdLoader,
 * which reads the listener field when it reports a failure, so the two share that field. The
 * nested RemoteBuilder interface is the binder-facing counterpart that
 * ClientApiInterface.createAdLoaderBuilder returns.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.internal.ads.ContentAdListener;
import com.google.android.gms.internal.ads.VideoOptionsListener;
import com.google.android.gms.internal.ads.AdLoadedListener;
import com.google.android.gms.internal.ads.CustomAdClickListener;
import com.google.android.gms.internal.ads.CustomAdLoadedListener;
import com.google.android.gms.internal.ads.AdManagerAdViewLoadedListener;
import com.google.android.gms.internal.ads.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.RequestOptionsParcel;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderBuilder extends AdLoaderBuilderBase
{
    /**
     * Public, and read by LightweightAdLoader when its posted failure runs, not when the loader is
     * created. It stays null until setAdListener is called, and while it is null that failure
     * report does nothing.
     */
    public AdEventListener listener;

    /**
     * Accepts the custom native ad id and its two listeners but stores nothing. The same holds for
     * each empty setter below, so none of those options ever reach the loader.
     */
    @Override
    public final void addCustomNativeAdListener(String s, CustomAdLoadedListener customListener, CustomAdClickListener clickListener)
    {
    }

    @Override
    public final AdLoaderBuilderAdapter createAdLoader()
    {
        // Returns a new loader on each call, and all of them share this builder. Because the
        // loader reads the listener later, a setAdListener call made after this one still takes
        // effect.
        return new LightweightAdLoader(this);
    }

    @Override
    public final void setAdListener(AdEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adMgrAdViewOptions)
    {
    }

    @Override
    public final void setAppEventListener(NativeAdLoadedListener appEventListener)
    {
    }

    @Override
    public final void setContentAdListener(ContentAdListener contentAdListener)
    {
    }

    @Override
    public final void setContentUrlOptions(RequestOptionsParcel options)
    {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProviderProxy provider)
    {
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptionsParcel options)
    {
    }

    @Override
    public final void setNativeAdRequest(AdManagerAdViewLoadedListener request, AdSizeParcel zzsParcel)
    {
    }

    @Override
    public final void setOnAdLoadedListener(AdLoadedListener loadedListener)
    {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions)
    {
    }

    @Override
    public final void setVideoOptions(VideoOptionsListener videoOptions)
    {
    }

/**
 * Binder-facing builder interface. Its build method returns the same AdLoaderBuilderAdapter type
 * that createAdLoader does.
 */
public interface RemoteBuilder extends IInterface {
    void addCustomAdListener(String id, CustomAdLoadedListener listener, CustomAdClickListener secondListener);

    void createAdView(AdManagerAdViewLoadedListener listener, AdSizeParcel options);

    AdLoaderBuilderAdapter build();

    void setAdListener(RemoteAdListener adListener);

    void setAdLoaderListener(AdLoaderListener adLoaderListener);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    void setNativeAdLoadedListener(NativeAdLoadedListener listener);

    void setNativeAdOptions(NativeAdOptionsParcel options);

    void setOnAdFailedListener(ContentAdListener listener);

    void setOnAdManagerAdLoadedListener(VideoOptionsListener listener);

    void setOnContentAdLoadedListener(AdLoadedListener listener);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    void setRequestOptions(RequestOptionsParcel options);
}
}
