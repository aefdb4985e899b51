package ui.binding;

/**
 * Binding with an icon above two text views.
 */
public final class ImageTextPairBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * titleText and subtitleText share a type. Keep the constructor order when adding views.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * All four views are stored exactly as passed.
     */
    public ImageTextPairBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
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
