/*
 * Holds a layout's three images, a RecyclerView, and title and subtitle texts under a
 * ConstraintLayout root. Three alias fields give the images second names, and the mapping is
 * shifted: imageBack is iconImage, imageDelete is backImage and imageSave is menuImage. As a
 * result, the field named backImage and the alias named imageBack refer to different views.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView backImage;

    public final AppCompatImageView menuImage;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /** The pack edit screen's names (PackEditBindingInflater passes imageBack, imageDelete, imageSave in this order). */
    public final AppCompatImageView imageBack;

    public final AppCompatImageView imageDelete;

    public final AppCompatImageView imageSave;

    public RecyclerTextBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final AppCompatImageView backImage,
            final AppCompatImageView menuImage,
            final RecyclerView recyclerView,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The aliases copy the same arguments as iconImage, backImage and menuImage. Changing
        // which view feeds one of those parameters also changes what the matching alias reaches.
        this.imageBack = iconImage;
        this.imageDelete = backImage;
        this.imageSave = menuImage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
