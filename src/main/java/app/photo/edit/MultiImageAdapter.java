/*
 * List adapter for the images of a multi-image edit, with one selected row. Each bind loads the
 * thumbnail, shows the selection marker on the selected row, shows an edited marker and a dimmed
 * thumbnail on edited images, and gives the row an ItemClickListener. setSelectedPosition redraws
 * the previous and the new row and passes the newly selected image to onSelectionChanged.
 */
package app.photo.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;
import app.ui.glue.EditorActionHandler;
import app.ui.glue.EditorStaticStickerCallback;

import kotlin.jvm.functions.Function2;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;

import utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ImagePairBinding;
import ui.editor.ItemClickListener;

import utils.ViewUtils;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiImageAdapter extends BaseListAdapter {
    public final Function2 onEditClick;
    public final Function1 onSelectionChanged;
    public final Function0 onRemoveClick;
    /**
     * Starts at 0, so the first row shows as selected until this changes.
     */
    public int selectedPosition;
    /** The images of the edit, in order (a copy of the submitted list). */
    public ArrayList images = new ArrayList();

    public MultiImageAdapter(Function2 onEditClick, Function1 onSelectionChanged, Function0 onRemoveClick) {
        super(new ImageDiffCallback());
        this.onEditClick = onEditClick;
        this.onSelectionChanged = onSelectionChanged;
        this.onRemoveClick = onRemoveClick;
    }

    @Override
    public final void afterBind(ViewBinding binding, Object item, int position) {
        ImagePairBinding imageBinding = (ImagePairBinding) binding;
        Image image = (Image) item;
        Intrinsics.checkNotNullParameter(imageBinding, "binding");

        ShapeableImageView imageView = imageBinding.imageB;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");

        BitmapUtils.loadImage(imageView, image.getPath(), null, null, false, false, 256, 3070);

        // Visibility 0 shows the view; 4 hides it but keeps its space.
        int dividerVisibility = (position == this.selectedPosition) ? 0 : 4;
        imageBinding.divider.setVisibility(dividerVisibility);

        int editedVisibility = image.isEdited() ? 0 : 4;
        imageBinding.imageA.setVisibility(editedVisibility);

        // Edited images are dimmed to 30% opacity.
        imageView.setAlpha(image.isEdited() ? 0.3f : 1.0f);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_image, parent, false);

        // id always holds the view currently being looked up, so the exception names the first
        // required child that is missing.
        int id = R.id.imageEdited;
        ShapeableImageView imageEdited = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (imageEdited != null) {
            id = R.id.imageView;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.viewSelected;
                View viewSelected = ViewBindings.findChildViewById(view, id);
                if (viewSelected != null) {
                    return new ImagePairBinding((FrameLayout) view, imageEdited, imageView, viewSelected);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        ImagePairBinding imageBinding = (ImagePairBinding) binding;
        Image image = (Image) item;

        // A new listener on each bind captures the row's position and image as of that bind.
        ItemClickListener listener = new ItemClickListener(position, this, image, 6);
        ViewUtils.setOnClick(imageBinding, listener);
    }

    @Override
    public final void submitList(List list) {
        // The adapter keeps its own copy of the images (images); the given list goes to the base adapter.
        (this.images = new ArrayList()).addAll(list);
        super.submitList(list);
    }

    public final void setSelectedPosition(int pos) {
        int oldPos = this.selectedPosition;
        this.selectedPosition = pos;
        // Both rows are redrawn so the marker moves; if the position is unchanged, the same row is
        // notified twice.
        notifyItemChanged(oldPos);
        notifyItemChanged(this.selectedPosition);
        ArrayList items = this.items;
        // getOrNull gives null for a position outside the base adapter's items, such as -1, and
        // the callback is then skipped.
        Image img = (Image) CollectionsKt.getOrNull(items, this.selectedPosition);
        if (img != null) {
            this.onSelectionChanged.invoke(img);
        }
    }

}
