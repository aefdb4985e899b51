package ui.binding;

/**
 * Binding with an action button, three icons, a label, a footer, and a divider.
 */
public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    /**
     * iconImage, closeImage and menuImage are all AppCompatImageViews. The name alone identifies
     * each one.
     */
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * A third ConstraintLayout alongside root and contentLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.view.View divider;

    /**
     * Nine views are assigned with no checks. Reordering same-typed parameters compiles but binds
     * the wrong views.
     */
    public ButtonTextBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatButton actionButton,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView closeImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText,
            final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            final android.view.View divider
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    /**
     * Returns root, not the content or footer layout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
