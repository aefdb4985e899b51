package ui.binding;

/**
 * Minimal binding: a FrameLayout root holding one shapeable image.
 */
public final class FrameShapeBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.FrameLayout root;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    /**
     * Both references are kept as passed, without checks.
     */
    public FrameShapeBinding(
            final android.widget.FrameLayout root,
            final com.google.android.material.imageview.ShapeableImageView imageView
    ) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
