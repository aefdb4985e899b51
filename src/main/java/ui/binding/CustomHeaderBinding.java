package ui.binding;

/**
 * Binding for a screen with a banner ad, a custom header, a title pair, and a ViewPager2.
 */
public final class CustomHeaderBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    /**
     * Custom header view. The back and menu images are held separately from it.
     */
    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final android.view.View divider;

    /**
     * Pager whose adapter is set outside this binding.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Ten views are assigned as given. titleText and subtitleText, and root and contentLayout, can
     * be swapped silently.
     */
    public CustomHeaderBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final androidx.appcompat.widget.AppCompatImageView backImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.appcompat.widget.AppCompatTextView subtitleText,
            final android.view.View divider,
            final androidx.viewpager2.widget.ViewPager2 pager
    ) {
        this.root = root;
        this.adView = adView;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.header = header;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.pager = pager;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
