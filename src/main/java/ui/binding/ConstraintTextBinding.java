package ui.binding;

/**
 * Binding with an icon and a label inside a nested inner ConstraintLayout.
 */
public final class ConstraintTextBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * A second ConstraintLayout distinct from root. Changing its constraints does not affect the
     * root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Root and innerLayout have the same type, so passing them in the wrong order still compiles.
     */
    public ConstraintTextBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.constraintlayout.widget.ConstraintLayout innerLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
    }

    /**
     * Returns root, not innerLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
