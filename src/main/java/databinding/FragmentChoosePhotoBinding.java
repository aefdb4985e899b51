/*
 * Holds the views of the photo picker layout as typed fields, so the screen reaches the album
 * lists, the chosen strip and its controls without looking them up by id; getRoot hands back the
 * outer ConstraintLayout as the view to show.
 */
package databinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_choose_photo: the album list, the images of the chosen album and the
 * strip of images already chosen, with its clear button and texts.
 */
public final class FragmentChoosePhotoBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView imageClear;

    public final ConstraintLayout layoutChosenImage;

    /**
     * recyclerAlbum, recyclerAlbumImage and recyclerChosenImage are three separate lists, so each
     * takes its own adapter and keeps its own scroll state.
     */
    public final RecyclerView recyclerAlbum;

    public final RecyclerView recyclerAlbumImage;

    public final RecyclerView recyclerChosenImage;

    public final AppCompatTextView textChosenImage;

    public final AppCompatTextView textLongPress;

    public final AppCompatTextView textSelectMode;

    /**
     * Only stores the views it is given, in this order; it checks none of them and inflates
     * nothing, so the caller must pass views already found in an inflated fragment_choose_photo.
     */
    public FragmentChoosePhotoBinding(
            final ConstraintLayout root,
            final AppCompatImageView imageClear,
            final ConstraintLayout layoutChosenImage,
            final RecyclerView recyclerAlbum,
            final RecyclerView recyclerAlbumImage,
            final RecyclerView recyclerChosenImage,
            final AppCompatTextView textChosenImage,
            final AppCompatTextView textLongPress,
            final AppCompatTextView textSelectMode
    ) {
        this.root = root;
        this.imageClear = imageClear;
        this.layoutChosenImage = layoutChosenImage;
        this.recyclerAlbum = recyclerAlbum;
        this.recyclerAlbumImage = recyclerAlbumImage;
        this.recyclerChosenImage = recyclerChosenImage;
        this.textChosenImage = textChosenImage;
        this.textLongPress = textLongPress;
        this.textSelectMode = textSelectMode;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
