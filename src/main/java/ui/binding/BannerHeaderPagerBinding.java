/*
 * Keeps the five views of a layout that holds a BannerGsAdView, a CustomHeader, a RecyclerView and
 * a ViewPager2 under a ConstraintLayout. Code can then wire adapters and listeners without id
 * lookups. Each field is set once from the constructor and never changes.
 */
package ui.binding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class BannerHeaderPagerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    public final RecyclerView recyclerView;

    public final ViewPager2 pager;

    public BannerHeaderPagerBinding(
            final ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final RecyclerView recyclerView,
            final ViewPager2 pager
    ) {
        this.root = root;
        this.adView = adView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
