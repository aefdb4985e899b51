package ui.binding;

/**
 * Binding whose SquareLayout root holds an image, an icon, a title, and two dividers.
 */
public final class SquareImageTextBinding implements androidx.viewbinding.ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * divider and footerDivider are both plain Views. The names are the only distinction.
     */
    public final android.view.View divider;

    public final android.view.View footerDivider;

    /**
     * Six views are stored unchanged. Swapping the two dividers compiles without error.
     */
    public SquareImageTextBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final com.google.android.material.imageview.ShapeableImageView imageView,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final android.view.View divider,
            final android.view.View footerDivider
    ) {
        this.root = root;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns the SquareLayout root as a View.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
