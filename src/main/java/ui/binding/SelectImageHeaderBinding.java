/*
 * Holds seven views of a layout under a ConstraintLayout root: a SelectImageHeader, a
 * NativeGsAdView, two RecyclerViews, a divider and a nested ConstraintLayout. After storing them,
 * the constructor fills two aliases: recyclerAlbum from listView and viewNoItem from
 * contentLayout. Code using the aliases acts on those same views, and gridView has no alias.
 */
package ui.binding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectImageHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView;

    public final com.core.gsadmob.natives.view.NativeGsAdView adView;

    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final View divider;

    public final ConstraintLayout contentLayout;

    /** Same view as listView, under the name callers use. */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerAlbum;

    /** Same view as contentLayout, under the name callers use. */
    @androidx.annotation.NonNull
    public final ConstraintLayout viewNoItem;

    public SelectImageHeaderBinding(
            final ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader headerView,
            final com.core.gsadmob.natives.view.NativeGsAdView adView,
            final RecyclerView listView,
            final RecyclerView gridView,
            final View divider,
            final ConstraintLayout contentLayout
    ) {
        this.root = root;
        this.headerView = headerView;
        this.adView = adView;
        this.listView = listView;
        this.gridView = gridView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        // The aliases are filled from the parameters rather than the fields. Both hold the same
        // references, so these two lines could come in any order after the others.
        this.recyclerAlbum = listView;
        this.viewNoItem = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
