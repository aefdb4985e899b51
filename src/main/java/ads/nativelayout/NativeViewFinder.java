package ads.nativelayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Trình tìm kiếm (finder) các thành phần giao diện trong layout quảng cáo native.
 *
 * Dựa trên [index], lấy view tương ứng theo ID trong builder của [NativeGsAdView];
 * trả về null nếu chế độ hiển thị là NONE hoặc chưa có view tùy chỉnh.
 */
public final class NativeViewFinder implements Function0 {

    /**
     * Selects the view to look up: 0 headline, 1 body, 2 stars, 3 app icon, 4 call to action, 5
     * NativeAdView, 6 MediaView, 7 shimmer; any other value returns Unit.INSTANCE instead of a
     * view.
     */
    public final int index;
    public final NativeGsAdView adView;

    public NativeViewFinder(NativeGsAdView adView, int index) {
        this.index = index;
        this.adView = adView;
    }

    /**
     * Each call reads the builder and custom view afresh, so the result follows their current
     * state. A view case returns null when the mode is NONE, the custom view is absent, or
     * findViewById finds no match; an id that matches a view of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        NativeGsAdView adView = this.adView;
        Object obj = null;
        switch (index) {
            case 0:
                // Views exist only when the builder's mode lays out a custom layout.

                // A null nativeMode throws NullPointerException here, since a switch on an enum
                // dereferences the value.
                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (AppCompatTextView) customView.findViewById(adView.getBuilder().headlineId);
                        }
                        break;
                }
                return obj;
            case 1:
                // Views exist only when the builder's mode lays out a custom layout.
                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;

                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (AppCompatTextView) customView.findViewById(adView.getBuilder().bodyId);
                        }
                        break;
                }
                return obj;
            case 2:
                // Views exist only when the builder's mode lays out a custom layout.

                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (RatingBar) customView.findViewById(adView.getBuilder().starsId);
                        }
                        break;
                }
                return obj;
            case 3:
                // Views exist only when the builder's mode lays out a custom layout.
                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (ImageView) customView.findViewById(adView.getBuilder().appIconId);
                        }
                        break;
                }
                return obj;
            case 4:
                // Views exist only when the builder's mode lays out a custom layout.
                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (AppCompatTextView) customView.findViewById(adView.getBuilder().callToActionId);
                        }
                        break;
                }
                return obj;
            case 5:
                // Views exist only when the builder's mode lays out a custom layout.
                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;

                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (NativeAdView) customView.findViewById(adView.getBuilder().viewId);
                        }
                        break;
                }
                return obj;
            case 6:
                // Views exist only when the builder's mode lays out a custom layout.

                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        View customView = adView.getCustomView();
                        if (customView != null) {
                            obj = (MediaView) customView.findViewById(adView.getBuilder().mediaViewId);
                        }
                        break;
                }
                return obj;
            case 7:
                // Views exist only when the builder's mode lays out a custom layout.

                switch (adView.getBuilder().nativeMode) {
                    case NONE:
                        break;
                    default:
                        // Unlike the other cases, the shimmer is looked up in the custom shimmer
                        // view, not the custom view.
                        View customShimmerView = adView.getCustomShimmerView();
                        if (customShimmerView != null) {
                            obj = (ShimmerFrameLayout) customShimmerView.findViewById(adView.getBuilder().shimmerId);
                        }
                        break;
                }


                return obj;
            // Callers passing an index outside 0 to 7 get Unit, so they must not cast the result
            // to a View.
            default:

                AdGsManagerProvider o = AdGsManager.Companion;
                return Unit.INSTANCE;
        }
    }
}
