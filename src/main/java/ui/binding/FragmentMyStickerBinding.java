/*
 * Keeps the root and three child views of an inflated my-sticker layout in final fields fixed at
 * construction, and returns the root through getRoot.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_my_sticker: the sort button, the empty-list group and the pack list.
 */
public final class FragmentMyStickerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView btnSort;

    /**
     * A ConstraintLayout, so changing its visibility shows or hides the whole empty-list group at
     * once.
     */
    public final ConstraintLayout layoutNoItemWithAd;

    public final RecyclerView recyclerPack;

    /**
     * Views are stored exactly as passed, with no null checks.
     */
    public FragmentMyStickerBinding(
            final ConstraintLayout root,
            final AppCompatImageView btnSort,
            final ConstraintLayout layoutNoItemWithAd,
            final RecyclerView recyclerPack
    ) {
        this.root = root;
        this.btnSort = btnSort;
        this.layoutNoItemWithAd = layoutNoItemWithAd;
        this.recyclerPack = recyclerPack;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
