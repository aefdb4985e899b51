package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

/**
 * State of the native ad row of a list or screen: the loaded ad, if any, and whether a load is
 * under way. A new item replaces the old one on each change.
 */
public final class NativeAdItem {
    public final NativeAd nativeAd;
    public final boolean loading;

    public NativeAdItem() {
        // An empty item, with no ad and no load running.
        this(null, false);
    }

    public NativeAdItem(NativeAd nativeAd, boolean loading) {
        this.nativeAd = nativeAd;
        this.loading = loading;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdItem)) {
            return false;
        }
        NativeAdItem item = (NativeAdItem) other;
        // Objects.equals makes two items that both have no ad compare equal.
        return loading == item.loading && Objects.equals(nativeAd, item.nativeAd);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items get equal hashes.
        return Objects.hash(nativeAd, loading);
    }

    @Override
    public String toString() {
        return "NativeAdItem(nativeAd=" + nativeAd + ", isLoading=" + loading + ")";
    }
}
