package app.ads.client;

import android.os.IInterface;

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
 * Remote ad loader builder: listeners and options are configured first, then build produces the
 * loader.
 */
public interface AdLoaderBuilder extends IInterface {
    /**
     * The id selects which custom ad the pair of listeners handles.
     */
    void addCustomAdListener(String id, sq listener, pq secondListener);

    void createAdView(vq listener, zzs options);

    /**
     * Call after all setters; later configuration is not guaranteed to affect the built loader.
     */
    AdLoaderBuilderAdapter build();

    void setAdListener(RemoteAdListener adListener);

    void setAdLoaderListener(AdLoaderListener adLoaderListener);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    void setNativeAdLoadedListener(yq listener);

    void setNativeAdOptions(zzblz options);

    void setOnAdFailedListener(kq listener);

    void setOnAdManagerAdLoadedListener(ku listener);

    void setOnContentAdLoadedListener(mq listener);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    void setRequestOptions(zzbfl options);
}
