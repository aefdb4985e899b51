package ui.binding;

/**
 * Binding with three icons, a RecyclerView, and a title pair.
 */
public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * backImage and menuImage are separate from iconImage. Click handling is set by the caller.
     */
    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Seven views are assigned as given. The three images and two texts depend on argument order.
     */
    public RecyclerTextBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView backImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.recyclerView = recyclerView;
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
