package ui.binding;

/**
 * Binding whose root is a SquareLayout, so the top-level view is typed as that custom layout.
 */
public final class SquareShapeTextBinding implements androidx.viewbinding.ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final com.google.android.material.imageview.ShapeableImageView shapeImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.view.View divider;

    /**
     * Assigns the four views without validation. The caller must pass views from the same inflated
     * layout.
     */
    public SquareShapeTextBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final com.google.android.material.imageview.ShapeableImageView shapeImage,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final android.view.View divider
    ) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Exposes the SquareLayout root as a plain View for the ViewBinding interface.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
