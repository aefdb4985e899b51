/*
 * Holds the views of a scrollable options panel under a NestedScrollView root: five action
 * buttons, a large share button, a close image, an image named imageSticker and a native ad view.
 * The constructor takes the image views as imageA to imageG but stores them only under action
 * names, so this class has no generic fields. getRoot returns the scroll view.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;

import androidx.viewbinding.ViewBinding;

public final class ShareOptionsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatImageView btnAddToOtherPack;

    @NonNull
    public final AppCompatImageView btnDelete;

    @NonNull
    public final AppCompatImageView btnDownload;

    @NonNull
    public final AppCompatImageView btnEdit;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final WhatsappActionButtonLarge shareButton;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageSticker;

    @NonNull
    public final NativeGsAdView nativeAdView;

    /**
     * Seven image-view parameters share one type, so their order alone decides which becomes
     * btnAddToOtherPack (imageA) through imageSticker (imageG). shareButton comes between imageE
     * and imageF, and nativeAdView comes last.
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
        // The five btn fields take imageA to imageE in alphabetical order of their names. imageF
        // and imageG come after shareButton and go to imageClose and imageSticker.
        this.btnAddToOtherPack = imageA;
        this.btnDelete = imageB;
        this.btnDownload = imageC;
        this.btnEdit = imageD;
        this.btnShare = imageE;
        this.shareButton = shareButton;
        this.imageClose = imageF;
        this.imageSticker = imageG;
        this.nativeAdView = nativeAdView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the NestedScrollView, so attaching the binding adds the scroll container
        // with everything inside it.
        return scroll;
    }
}
