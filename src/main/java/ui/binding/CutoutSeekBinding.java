/*
 * Holds the twelve views of a layout under a ConstraintLayout root: a BannerGsAdView, back, menu
 * and close images, a CutoutImageView, a CustomHeader, a LinearLayout row, a RecyclerView, an
 * AppCompatSeekBar, a title text and a divider. The constructor stores each argument in order,
 * then points layoutSeekbar at the same LinearLayout as contentLayout, giving that row a second
 * name. No field changes afterwards. Code that reads the seek bar or repaints the cutout view
 * therefore works against these fixed references for the binding's whole life.
 */
package ui.binding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CutoutSeekBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final AppCompatImageView backImage;

    public final AppCompatImageView menuImage;

    public final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView;

    public final AppCompatImageView closeImage;

    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView titleText;

    public final View divider;

    /** The layout id's name for contentLayout (the row holding the brush size seek bar). */
    public final LinearLayout layoutSeekbar;

    public CutoutSeekBinding(
            final ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final AppCompatImageView backImage,
            final AppCompatImageView menuImage,
            final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView,
            final AppCompatImageView closeImage,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final LinearLayout contentLayout,
            final RecyclerView recyclerView,
            final AppCompatSeekBar seekBar,
            final AppCompatTextView titleText,
            final View divider
    ) {
        this.root = root;
        this.adView = adView;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.cutoutView = cutoutView;
        this.closeImage = closeImage;
        this.header = header;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.divider = divider;
        // Set after contentLayout, so both fields hold the argument passed as contentLayout; there
        // is no separate row view.
        this.layoutSeekbar = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
