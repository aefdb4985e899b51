/*
 * A list adapter whose rows are item_pack_detail tiles bound through ShapeViewBinding. bindItem
 * loads each image's path into the tile with Glide, center-cropped. afterBind then gives the row's
 * root a PhotoTouchListener. That listener receives the row position and a type-0 BackgroundTarget
 * pointing back at this adapter, and it handles the row's touch events.
 */
package app.background;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.list.BaseListAdapter;
import app.photo.edit.ImageDiffCallback;
import app.photopick.PhotoTouchListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ShapeViewBinding;

/**
 * The background chooser's image grid. A tap reports (position, image) to onImageClick; a long press
 * reports the pressed row's centre on screen and its image to onLongPressListener (the preview
 * opens), and the release after it reports the same point to onLongClick (the preview closes).
 */
public final class BackgroundPicker extends BaseListAdapter {
    public final Function2 onImageClick;
    public final Function3 onLongPressListener;
    public final Function3 onLongClick;
    public boolean longPressEnabled = true;
    public boolean longClickEnabled = true;
    /**
     * A two-element array, sized for one (x, y) pair.
     */
    public final int[] location = new int[2];
    public int touchX;
    public int touchY;

    public BackgroundPicker(Function2 onImageClick, Function3 onLongPressListener, Function3 onLongClick) {
        // The diff callback is passed to the base adapter to compare old and new image lists.
        super(new ImageDiffCallback());
        this.onImageClick = onImageClick;
        this.onLongPressListener = onLongPressListener;
        this.onLongClick = onLongClick;
    }

    @Override
    public final ViewBinding inflateBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The square image tile of item_pack_detail: the picture and the view over it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_detail, parent, false);
        // findChildViewById returns null when an id is absent. Both views are checked so a layout
        // without them fails here, with a message naming the image id first if both are missing.
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageAlbum);
        View divider = ViewBindings.findChildViewById(view, R.id.viewRoot);
        if (image == null || divider == null) {
            int missing = image == null ? R.id.imageAlbum : R.id.viewRoot;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        // The inflated root must be a SquareLayout, or this cast throws ClassCastException.
        return new ShapeViewBinding((SquareLayout) view, image, divider);
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeViewBinding row = (ShapeViewBinding) binding;
        Image image = (Image) item;
        // Only the path is used here. into() on a recycled view replaces the request it had
        // before, so a fast scroll does not show a stale picture.
        Glide.with(row.image).load(image.getPath()).centerCrop().into(row.image);
    }

    @Override
    public final void afterBind(ViewBinding binding, Object item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        View root = binding.getRoot();
        Context context = root.getContext();
        // A new listener is made on each bind, so the position it holds matches the row's current
        // place. The binding is passed as both binding arguments.
        root.setOnTouchListener(new PhotoTouchListener(context, position, new BackgroundTarget(this, binding, (Image) item, binding, 0)));
    }
}
