/*
 * Holds the twelve views of an editing screen built around a zoomable square image view, with a
 * sticker canvas, option and background panels, a color picker, a list, a header and a banner.
 * Only zoomImage has a second name, imageVideo, set from the same parameter; every other field has
 * a single name. getRoot returns the outer ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.xiaopo.flying.sticker.StickerView;

import androidx.viewbinding.ViewBinding;

public final class ZoomableEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BannerGsAdView bannerAd;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZoomableSquareImageView zoomImage;

    /**
     * image is a separate AppCompatImageView, not the zoomable one. Work done through image does
     * not reach zoomImage.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * contentLayout shares the ConstraintLayout type with root. Passing the two reversed compiles
     * and makes getRoot return the inner layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SelectColorView colorPicker;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final OptionStickerView optionView;

    @NonNull
    public final PickBackgroundView backgroundView;

    /** Same view as zoomImage, under the name callers use. */
    @androidx.annotation.NonNull
    public final ZoomableSquareImageView imageVideo;

    /**
     * root and contentLayout are the two parameters declared with the same type, so argument order
     * is what keeps them apart.
     */
    public ZoomableEditBinding(
            @NonNull ConstraintLayout root,
            @NonNull BannerGsAdView bannerAd,
            @NonNull FrameLayout container,
            @NonNull ZoomableSquareImageView zoomImage,
            @NonNull AppCompatImageView image,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CustomHeader header,
            @NonNull RecyclerView list,
            @NonNull SelectColorView colorPicker,
            @NonNull StickerView stickerView,
            @NonNull OptionStickerView optionView,
            @NonNull PickBackgroundView backgroundView
    ) {
        // The fields are final and assigned once each, in parameter order. The alias comes last.
        this.root = root;
        this.bannerAd = bannerAd;
        this.container = container;
        this.zoomImage = zoomImage;
        this.image = image;
        this.contentLayout = contentLayout;
        this.header = header;
        this.list = list;
        this.colorPicker = colorPicker;
        this.stickerView = stickerView;
        this.optionView = optionView;
        this.backgroundView = backgroundView;
        // imageVideo is set from the parameter, so it always holds the same instance as zoomImage,
        // and changes made through one name show through the other.
        this.imageVideo = zoomImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The outer ConstraintLayout is returned, so attaching the binding adds the zoomable image
        // with the rest of the screen.
        return root;
    }
}
