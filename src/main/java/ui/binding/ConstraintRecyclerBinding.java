package ui.binding;

/**
 * Binding holding a RecyclerView inside a nested content layout.
 */
public final class ConstraintRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Root and contentLayout share a type, so a swapped argument still compiles.
     */
    public ConstraintRecyclerBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, not contentLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
