/*
 * Keeps the root, the loading group and the pack list of an inflated online layout in final fields
 * set once by the constructor; getRoot returns the root.
 */
package ui.binding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_online: the loading group and the list of online packs.
 */
public final class FragmentOnlineBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Hiding this ConstraintLayout hides every view inside the loading group.
     */
    public final ConstraintLayout groupLoading;

    public final RecyclerView recyclerPack;

    public FragmentOnlineBinding(
            final ConstraintLayout root,
            final ConstraintLayout groupLoading,
            final RecyclerView recyclerPack
    ) {
        this.root = root;
        this.groupLoading = groupLoading;
        this.recyclerPack = recyclerPack;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
