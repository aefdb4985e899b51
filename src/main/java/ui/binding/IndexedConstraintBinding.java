package ui.binding;

/**
 * Binding like the icon-and-label layout, plus an int position that is fixed at construction.
 */
public final class IndexedConstraintBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Final, so a binding reused for another item still reports the position it was built with.
     */
    public final int position;

    /**
     * position comes last in the signature but is assigned first. The assignment order has no
     * effect on the result.
     */
    public IndexedConstraintBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText,
            final int position
    ) {
        this.position = position;
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    /**
     * Returns root.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
