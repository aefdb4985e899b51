/*
 * Inflates the item_native_ad_my_sticker layout under an optional RecyclerView parent and wraps
 * its root, which must itself be a NativeGsAdView. inflate builds the binding from the layout. The
 * constructor accepts two ad views, and getRoot returns the first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.R;

import androidx.viewbinding.ViewBinding;

public final class NativeAdItemBinding implements ViewBinding {
    @NonNull
    public final NativeGsAdView adView;

    @NonNull
    public final NativeGsAdView secondAdView;

    public NativeAdItemBinding(
            @NonNull NativeGsAdView adView,
            @NonNull NativeGsAdView secondAdView
    ) {
        this.adView = adView;
        this.secondAdView = secondAdView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return adView;
    }

    @NonNull
    public static NativeAdItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable RecyclerView parent
    ) {
        // Passing the parent with attachToRoot false lets the root take its layout params from the
        // RecyclerView while staying unattached, as item views must. With a null parent, those
        // params are dropped.
        View rootView = inflater.inflate(R.layout.item_native_ad_my_sticker, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is both the binding root and the ad view
        NativeGsAdView adView = (NativeGsAdView) rootView;
        // Both fields receive the same instance, so a binding built here has adView and
        // secondAdView as one view.
        return new NativeAdItemBinding(adView, adView);
    }
}
