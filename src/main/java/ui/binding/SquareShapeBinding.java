package ui.binding;

/**
 * Binding whose root is a SquareLayout holding an image and a divider.
 */
public final class SquareShapeBinding implements androidx.viewbinding.ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final android.view.View divider;

    /**
     * The three views are stored as passed, without validation.
     */
    public SquareShapeBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final com.google.android.material.imageview.ShapeableImageView imageView,
            final android.view.View divider
    ) {
        this.root = root;
        this.imageView = imageView;
        this.divider = divider;
    }

    /**
     * Returns the SquareLayout root as a View.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
