/*
 * Gathers ten views of one layout under a ConstraintLayout root: a BannerGsAdView, back and menu
 * images, a CustomHeader, a ConstraintLayout, title and subtitle texts, a divider view and a
 * ViewPager2. The constructor copies each argument into the field of the same name and adds no
 * aliases, so argument order is the only mapping. Passing titleText and subtitleText swapped would
 * compile and silently swap the two fields. Callers then attach adapters and listeners to these
 * fields directly.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class CustomHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final AppCompatImageView backImage;

    public final AppCompatImageView menuImage;

    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View divider;

    public final ViewPager2 pager;

    public CustomHeaderBinding(
            final ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final AppCompatImageView backImage,
            final AppCompatImageView menuImage,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final ConstraintLayout contentLayout,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText,
            final View divider,
            final ViewPager2 pager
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

    @Override
    public final View getRoot() {
        return this.root;
    }
}
