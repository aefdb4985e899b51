package ads.nativelayout;

import com.ixdatro.stickermaker.R;

import data.flow.FeatureType;

/**
 * Cấu hình cách hiển thị và vai trò của từng phần tử trong layout quảng cáo native.
 *
 * Xác định vị trí các thành phần như tiêu đề, mô tả, icon ứng dụng, nút hành động, v.v.
 *
 * @property layoutId ID layout gốc của quảng cáo native.
 * @property shimmerLayoutId ID layout hiển thị hiệu ứng shimmer (chờ tải quảng cáo).
 * @property headlineId ID TextView cho tiêu đề chính.
 * @property bodyId ID TextView cho phần mô tả.
 * @property starsId ID RatingBar cho đánh giá ứng dụng.
 * @property appIconId ID ImageView cho icon ứng dụng.
 * @property callToActionId ID nút hành động (Tải về, Mua ngay, ...).
 * @property viewId ID liên kết quảng cáo (container chính của native ad).
 * @property mediaViewId ID MediaView hiển thị ảnh hoặc video.
 * @property shimmerId ID ShimmerFrameLayout cho hiệu ứng tải.
 * @property nativeViewRootId Style root cho native ad view.
 * @property nativeMode Loại hiển thị của native ad ([FeatureType]).
 */
public final class NativeAdBuilder {
    /**
     * All fields are public and mutable, and equals and hashCode read every one, so do not change
     * an instance while it is a key in a hash-based collection.
     */
    public int layoutId;
    public int shimmerLayoutId;
    public int headlineId;
    public int bodyId;
    public int starsId;
    public int appIconId;
    public int callToActionId;
    public int viewId;
    public int mediaViewId;
    public int shimmerId;
    public int nativeViewRootId;
    public FeatureType nativeMode;

    public NativeAdBuilder() {
        // Delegates to the int constructor, which fills every field with its default resource.
        this(0);
    }

    /**
     * nativeMode must not be set to null: hashCode dereferences it and NativeViewFinder switches
     * on it.
     */
    public final void setNativeMode(FeatureType nativeMode) {
        this.nativeMode = nativeMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeAdBuilder)) {
            return false;
        }
        NativeAdBuilder other = (NativeAdBuilder) o;
        if (layoutId != other.layoutId) {
            return false;
        }
        if (shimmerLayoutId != other.shimmerLayoutId) {
            return false;
        }
        if (headlineId != other.headlineId) {
            return false;
        }
        if (bodyId != other.bodyId) {
            return false;
        }
        if (starsId != other.starsId) {
            return false;
        }
        if (appIconId != other.appIconId) {
            return false;
        }
        if (callToActionId != other.callToActionId) {
            return false;
        }
        if (viewId != other.viewId) {
            return false;
        }
        if (mediaViewId != other.mediaViewId) {
            return false;
        }
        if (shimmerId != other.shimmerId) {
            return false;
        }
        if (nativeViewRootId != other.nativeViewRootId) {
            return false;
        }
        return nativeMode == other.nativeMode;
    }

    @Override
    public final int hashCode() {
        // Combines the same twelve fields as equals, with multiplier 31, so equal builders hash
        // alike; Integer.hashCode returns the int itself.
        int result = Integer.hashCode(layoutId);
        result = result * 31 + Integer.hashCode(shimmerLayoutId);
        result = result * 31 + Integer.hashCode(headlineId);
        result = result * 31 + Integer.hashCode(bodyId);
        result = result * 31 + Integer.hashCode(starsId);
        result = result * 31 + Integer.hashCode(appIconId);
        result = result * 31 + Integer.hashCode(callToActionId);
        result = result * 31 + Integer.hashCode(viewId);
        result = result * 31 + Integer.hashCode(mediaViewId);
        result = result * 31 + Integer.hashCode(shimmerId);
        result = result * 31 + Integer.hashCode(nativeViewRootId);
        return result * 31 + nativeMode.hashCode();
    }

    @Override
    public final String toString() {
        // Labels differ from the field names, e.g. shimmerLayoutId prints as adsLayoutShimmerId.
        return "Builder(adsLayoutId=" + layoutId
                + ", adsLayoutShimmerId=" + shimmerLayoutId
                + ", adsHeadlineId=" + headlineId
                + ", adsBodyId=" + bodyId
                + ", adsStarsId=" + starsId
                + ", adsAppIconId=" + appIconId
                + ", adsCallToActionId=" + callToActionId
                + ", adsViewId=" + viewId
                + ", adsMediaViewId=" + mediaViewId
                + ", adsShimmerId=" + shimmerId
                + ", adsNativeViewRoot=" + nativeViewRootId
                + ", adsNativeMode=" + nativeMode
                + ")";
    }

    /**
     * Defaults point at the custom native ad layout, its shimmer layout, the view ids inside them
     * and the base root style; mode starts as NONE, under which NativeViewFinder finds no views.
     */
    public NativeAdBuilder(int mask) {
        layoutId = R.layout.ad_native_custom;
        shimmerLayoutId = R.layout.ad_native_custom_shimmer;
        headlineId = R.id.ad_headline;
        bodyId = R.id.ad_body;
        starsId = R.id.ad_stars;
        appIconId = R.id.ad_app_icon;
        callToActionId = R.id.ad_call_to_action;
        viewId = R.id.ad_view;
        mediaViewId = R.id.ad_media;
        shimmerId = R.id.ad_shimmer;
        nativeViewRootId = R.style.ads_BaseNativeAdViewRoot;
        nativeMode = FeatureType.NONE;
    }
}
