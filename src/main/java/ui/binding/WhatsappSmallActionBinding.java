package ui.binding;

/**
 * Binding with a small custom action button, five shapeable images in a fixed arrangement, and a
 * title pair.
 */
public final class WhatsappSmallActionBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall actionButton;

    /**
     * topImage, leftImage, rightImage, bottomImage and centerImage share a type. Only their names
     * and order distinguish them.
     */
    public final com.google.android.material.imageview.ShapeableImageView topImage;

    public final com.google.android.material.imageview.ShapeableImageView leftImage;

    public final com.google.android.material.imageview.ShapeableImageView rightImage;

    public final com.google.android.material.imageview.ShapeableImageView bottomImage;

    public final com.google.android.material.imageview.ShapeableImageView centerImage;

    /**
     * Nested layout distinct from root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Ten views are assigned in parameter order. The five same-typed images are the easiest to
     * misorder.
     */
    public WhatsappSmallActionBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall actionButton,
            final com.google.android.material.imageview.ShapeableImageView topImage,
            final com.google.android.material.imageview.ShapeableImageView leftImage,
            final com.google.android.material.imageview.ShapeableImageView rightImage,
            final com.google.android.material.imageview.ShapeableImageView bottomImage,
            final com.google.android.material.imageview.ShapeableImageView centerImage,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // All fields are final, so they are set once here and never rebound.
        this.root = root;
        this.actionButton = actionButton;
        this.topImage = topImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.centerImage = centerImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
