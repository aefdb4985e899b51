package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a NestedScrollView, not a ConstraintLayout, so getRoot returns a scroll container.
 * Seven plain images, a share button and a native ad view are kept as final, non-null fields.
 */
public final class ShareOptionsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatImageView imageA;

    @NonNull
    public final AppCompatImageView imageB;

    @NonNull
    public final AppCompatImageView imageC;

    @NonNull
    public final AppCompatImageView imageD;

    @NonNull
    public final AppCompatImageView imageE;

    @NonNull
    public final WhatsappActionButtonLarge shareButton;

    @NonNull
    public final AppCompatImageView imageF;

    @NonNull
    public final AppCompatImageView imageG;

    @NonNull
    public final NativeGsAdView nativeAdView;

    /**
     * Only stores the arguments; imageA to imageG share one type, so a swapped argument compiles
     * silently.
     */
    public ShareOptionsBinding(
            @NonNull NestedScrollView scroll,
            @NonNull AppCompatImageView imageA,
            @NonNull AppCompatImageView imageB,
            @NonNull AppCompatImageView imageC,
            @NonNull AppCompatImageView imageD,
            @NonNull AppCompatImageView imageE,
            @NonNull WhatsappActionButtonLarge shareButton,
            @NonNull AppCompatImageView imageF,
            @NonNull AppCompatImageView imageG,
            @NonNull NativeGsAdView nativeAdView
    ) {
        this.scroll = scroll;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.shareButton = shareButton;
        this.imageF = imageF;
        this.imageG = imageG;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Returns the scroll view passed as the first argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return scroll;
    }
}
