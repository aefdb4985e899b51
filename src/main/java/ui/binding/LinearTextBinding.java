package ui.binding;

/**
 * Binding with a LinearLayout root holding two icons and a label in a nested LinearLayout.
 */
public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Root and contentLayout are both LinearLayouts, so argument order decides which is which.
     */
    public LinearTextBinding(
            final android.widget.LinearLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView closeImage,
            final android.widget.LinearLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    /**
     * Returns root, not contentLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
