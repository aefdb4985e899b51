package ui.binding;

/**
 * Binding with an icon and a RecyclerView inside a content layout.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Root and contentLayout are both ConstraintLayouts. Keep their argument order consistent with
     * the fields.
     */
    public RecyclerBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Stores the references only. No adapter is attached here.
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
