package app.ads;

import java.util.Map;

import app.addata.ViewAdData;
import app.adplace.AdPlaceName;
import app.banner.BannerAdData;
import app.nativead.NativeAdData;
import admodel.AdType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Live-data observer body for one ad place: of each published ad map only the place's entry is
 * used, and it goes to the banner or native callback as (data, state). Kind 0 is the only kind.
 */
public final class AdDataChangeHandler implements Function1<Object, Object> {
    public final AdPlaceName adPlace;
    public final Function2<Object, Object, ?> callbackBanner;
    public final int kind;
    public final Function2<Object, Object, ?> callbackNative;

    public AdDataChangeHandler(AdPlaceName adPlace, Function2<Object, Object, ?> callbackBanner, int kind, Function2<Object, Object, ?> callbackNative) {
        this.adPlace = adPlace;
        this.callbackBanner = callbackBanner;
        this.kind = kind;
        this.callbackNative = callbackNative;
    }

    @Override
    public final Object invoke(Object value) {
        Map<?, ?> ads = (Map<?, ?>) value;
        // A null map is treated like a missing entry.
        ViewAdData adData = ads != null ? (ViewAdData) ads.get(this.adPlace) : null;
        // A missing entry means no callback fires for this change.
        if (adData == null) {
            return Unit.INSTANCE;
        }
        AdType adType = this.adPlace.adType;
        // Both banner types share the banner callback. Ad types other than banner, collapsible
        // banner and native fire no callback.
        if (adType == AdType.BANNER || adType == AdType.BANNER_COLLAPSIBLE) {
            if (this.callbackBanner != null) {
                // An entry that is not BannerAdData still fires the callback, with null data and
                // the entry's state.
                this.callbackBanner.invoke(adData instanceof BannerAdData ? adData : null, adData.adState);
            }
        } else if (adType == AdType.NATIVE) {
            if (this.callbackNative != null) {
                // In the same way, data that is not NativeAdData arrives as null beside its state.
                this.callbackNative.invoke(adData instanceof NativeAdData ? adData : null, adData.adState);
            }
        }
        return Unit.INSTANCE;
    }
}
