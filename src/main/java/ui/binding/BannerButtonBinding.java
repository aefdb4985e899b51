/*
 * Holds direct references to the views of one inflated layout, so callers read them as fields
 * instead of looking them up by id. The constructor takes ten views and stores each one once. It
 * then fills five extra fields from three of the image views, the title text and the footer
 * layout, so both names reach the same objects. getRoot exposes the top ConstraintLayout, which is
 * the view that gets attached to a parent or set as content.
 */
package ui.binding;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerButtonBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final AppCompatButton actionButton;

    public final FrameLayout adContainer;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView middleImage;

    public final AppCompatImageView rightImage;

    public final AppCompatTextView titleText;

    public final ConstraintLayout footerLayout;

    public final View divider;

    /** The same views under the layout's ids (the photo chooser reads these). */
    public final AppCompatImageView imageArrow;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imagePreview;
    public final AppCompatTextView textAlbum;
    public final ConstraintLayout viewChooseAlbum;

    public BannerButtonBinding(
            final ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final AppCompatButton actionButton,
            final FrameLayout adContainer,
            final AppCompatImageView leftImage,
            final AppCompatImageView middleImage,
            final AppCompatImageView rightImage,
            final AppCompatTextView titleText,
            final ConstraintLayout footerLayout,
            final View divider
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
        // The alias order matters. imageArrow, imageBack and imagePreview follow leftImage,
        // middleImage and rightImage, so swapping constructor arguments also swaps what the alias
        // names reach.
        this.imageArrow = leftImage;
        this.imageBack = middleImage;
        this.imagePreview = rightImage;
        this.textAlbum = titleText;
        this.viewChooseAlbum = footerLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
