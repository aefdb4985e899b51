package ui.binding;

/**
 * Holds the views of a layout with a shapeable image above a title and a subtitle.
 */
public final class ShapeImageTextBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.google.android.material.imageview.ShapeableImageView shapeImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Stores each view as passed. The binding never inflates or looks up views itself.
     */
    public ShapeImageTextBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.google.android.material.imageview.ShapeableImageView shapeImage,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root layout that the other views live in.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
