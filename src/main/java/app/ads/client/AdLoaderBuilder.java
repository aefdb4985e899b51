package app.ads.client;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.kq;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzblz;

/**
 * Builder for the lightweight loader. Only the ad listener is stored; every other setter ignores
 * its arguments.
 */
public final class AdLoaderBuilder extends AdLoaderBuilderBase
{
    public AdEventListener listener;

    @Override
    public final void addCustomNativeAdListener(String s, sq customListener, pq clickListener)
    {
    }

    @Override
    public final AdLoaderBuilderAdapter createAdLoader()
    {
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
    public final void setAppEventListener(yq appEventListener)
    {
    }

    @Override
    public final void setContentAdListener(kq contentAdListener)
    {
    }

    @Override
    public final void setContentUrlOptions(zzbfl options)
    {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProviderProxy provider)
    {
    }

    @Override
    public final void setNativeAdOptions(zzblz options)
    {
    }

    @Override
    public final void setNativeAdRequest(vq request, zzs zzsParcel)
    {
    }

    @Override
    public final void setOnAdLoadedListener(mq loadedListener)
    {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions)
    {
    }

    @Override
    public final void setVideoOptions(ku videoOptions)
    {
    }
}
