package ui.binding;

/**
 * Binding for an image-selection screen with a header, a native ad view, a list and a grid.
 */
public final class SelectImageHeaderBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView;

    /**
     * Native ad view. Its loading is handled by its own class, not by this binding.
     */
    public final com.core.gsadmob.natives.view.NativeGsAdView adView;

    /**
     * listView and gridView are both RecyclerViews. The names reflect only their role, not their
     * layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView listView;

    public final androidx.recyclerview.widget.RecyclerView gridView;

    public final android.view.View divider;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Seven views are stored unchanged. The two RecyclerViews and the two ConstraintLayouts can be
     * swapped silently.
     */
    public SelectImageHeaderBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView,
            final com.core.gsadmob.natives.view.NativeGsAdView adView,
            final androidx.recyclerview.widget.RecyclerView listView,
            final androidx.recyclerview.widget.RecyclerView gridView,
            final android.view.View divider,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        this.root = root;
        this.headerView = headerView;
        this.adView = adView;
        this.listView = listView;
        this.gridView = gridView;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the outer root layout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
