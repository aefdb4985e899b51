/*
 * Binds a layout with a SelectImageHeader, a NativeGsAdView, two RecyclerViews and a divider under
 * a ConstraintLayout root. The constructor stores the six views and adds recyclerAlbum as a second
 * name for firstList; secondList keeps only its own name. Unlike SelectImageHeaderBinding, it has
 * no contentLayout, so there is no viewNoItem alias.
 */
package ui.binding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectImageRecyclerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView;

    public final com.core.gsadmob.natives.view.NativeGsAdView adView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final View divider;

    /** Same view as firstList, under the name callers use. */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerAlbum;

    public SelectImageRecyclerBinding(
            final ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView,
            final com.core.gsadmob.natives.view.NativeGsAdView adView,
            final RecyclerView firstList,
            final RecyclerView secondList,
            final View divider
    ) {
        this.root = root;
        this.headerView = headerView;
        this.adView = adView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.divider = divider;
        this.recyclerAlbum = firstList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
