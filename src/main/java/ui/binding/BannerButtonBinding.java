package ui.binding;

/**
 * Binding combining a banner ad view, an action button, three images, and a footer.
 */
public final class BannerButtonBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    /**
     * FrameLayout kept separately from adView, so ad content can be placed in it independently.
     */
    public final android.widget.FrameLayout adContainer;

    /**
     * leftImage, middleImage and rightImage share a type. The name is the only thing that tells
     * them apart.
     */
    public final androidx.appcompat.widget.AppCompatImageView leftImage;

    public final androidx.appcompat.widget.AppCompatImageView middleImage;

    public final androidx.appcompat.widget.AppCompatImageView rightImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.view.View divider;

    /**
     * Ten views are stored without checks. Same-typed parameters are easy to swap when the
     * signature changes.
     */
    public BannerButtonBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final androidx.appcompat.widget.AppCompatButton actionButton,
            final android.widget.FrameLayout adContainer,
            final androidx.appcompat.widget.AppCompatImageView leftImage,
            final androidx.appcompat.widget.AppCompatImageView middleImage,
            final androidx.appcompat.widget.AppCompatImageView rightImage,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            final android.view.View divider
    ) {
        this.root = root;
        this.adView = adView;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.leftImage = leftImage;
        this.middleImage = middleImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
