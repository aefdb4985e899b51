package ui.binding;

/**
 * Binding with a banner ad, a custom header, a RecyclerView, and a ViewPager2.
 */
public final class BannerHeaderPagerBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.core.gsadmob.banner.BannerGsAdView adView;

    public final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both a RecyclerView and a pager are present. Each needs its own adapter.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Five views are stored without checks.
     */
    public BannerHeaderPagerBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.core.gsadmob.banner.BannerGsAdView adView,
            final com.ixdatro.stickermaker.ui.custom_view.CustomHeader header,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final androidx.viewpager2.widget.ViewPager2 pager
    ) {
        this.root = root;
        this.adView = adView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    /**
     * Returns root.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
