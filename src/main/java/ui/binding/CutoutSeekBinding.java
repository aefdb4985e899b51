package ui.binding;

/**
 * Binding for the cutout editing screen: a banner ad, a header, a cutout view, a list, and a seek
 * bar.
 */
public final class CutoutSeekBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    /**
     * Custom brush view. The seek bar value is not wired to it here.
     */
    public final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView;

    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    /**
     * A LinearLayout, unlike the ConstraintLayout root.
     */
    public final android.widget.LinearLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.view.View divider;

    /**
     * Twelve views are assigned in order. The same-typed image views are easy to swap when
     * editing.
     */
    public CutoutSeekBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final androidx.appcompat.widget.AppCompatImageView backImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView,
            final androidx.appcompat.widget.AppCompatImageView closeImage,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final android.widget.LinearLayout contentLayout,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final androidx.appcompat.widget.AppCompatSeekBar seekBar,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final android.view.View divider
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
    }

    /**
     * Returns root, not contentLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
