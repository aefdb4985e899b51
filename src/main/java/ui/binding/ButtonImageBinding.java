package ui.binding;

/**
 * Binding for a layout with a button, two images, a label, and a divider.
 */
public final class ButtonImageBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * closeImage is separate from iconImage. Tap handling must be set on it explicitly by the
     * caller.
     */
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    /**
     * Inner layout distinct from root, used to group the content views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final android.view.View divider;

    /**
     * Seven views are assigned in order. The two image views and the two layouts have matching
     * types, so order matters.
     */
    public ButtonImageBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatButton actionButton,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView closeImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText,
            final android.view.View divider
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.divider = divider;
    }

    /**
     * Returns root, not contentLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
