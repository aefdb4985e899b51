package ui.binding;

/**
 * Binding with a header, a native ad view, two lists, and a divider.
 */
public final class SelectImageRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView;

    public final com.core.gsadmob.natives.view.NativeGsAdView adView;

    /**
     * firstList and secondList are separate RecyclerViews with no shared state in this binding.
     */
    public final androidx.recyclerview.widget.RecyclerView firstList;

    public final androidx.recyclerview.widget.RecyclerView secondList;

    public final android.view.View divider;

    /**
     * Six views are stored unchanged. Same-typed lists and layouts depend on argument order.
     */
    public SelectImageRecyclerBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView,
            final com.core.gsadmob.natives.view.NativeGsAdView adView,
            final androidx.recyclerview.widget.RecyclerView firstList,
            final androidx.recyclerview.widget.RecyclerView secondList,
            final android.view.View divider
    ) {
        this.root = root;
        this.headerView = headerView;
        this.adView = adView;
        this.firstList = firstList;
        this.secondList = secondList;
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
