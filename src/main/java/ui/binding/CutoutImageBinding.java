package ui.binding;

/**
 * Binding that pairs two plain image views with a custom cutout view.
 */
public final class CutoutImageBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView topImage;

    public final androidx.appcompat.widget.AppCompatImageView bottomImage;

    /**
     * Custom brush view. Its drawing state lives in that class, not here.
     */
    public final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView;

    /**
     * The views are stored as given. topImage and bottomImage share a type, so argument order
     * matters.
     */
    public CutoutImageBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView topImage,
            final androidx.appcompat.widget.AppCompatImageView bottomImage,
            final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView
    ) {
        this.root = root;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.cutoutView = cutoutView;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
