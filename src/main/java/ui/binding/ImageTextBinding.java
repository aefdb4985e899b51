package ui.binding;

/**
 * Binding with an icon and a label in a nested content layout.
 */
public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Root and contentLayout share a type, so their argument order must match the fields.
     */
    public ImageTextBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        // The fields are stored as passed and never reassigned, since all are final.
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    /**
     * Returns the outer root.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
