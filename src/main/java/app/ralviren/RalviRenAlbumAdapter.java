/*
 * List adapter that shows one square thumbnail per string item, loading each string as an image
 * source through BitmapUtils.loadThumbnail. StringDiffCallback compares items by plain string
 * equality, so two equal strings count as the same item. Each bound row gets a
 * RalviRenClickListener of kind 0, which reports the row's position to the optional onAlbumClick
 * callback.
 */
package app.ralviren;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import utils.BitmapUtils;
import app.list.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import ui.binding.ShapeImageBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

public final class RalviRenAlbumAdapter extends BaseListAdapter {
    /**
     * May be null, and then clicks do nothing. When set, it is called with the Integer position
     * that was captured when the row was bound.
     */
    public final Function1 onAlbumClick;

    public RalviRenAlbumAdapter() {
        this(null);
    }

    public RalviRenAlbumAdapter(Function1 onAlbumClick) {
        super(new StringDiffCallback());
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        ShapeImageBinding shapeImageBinding = (ShapeImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(shapeImageBinding, "binding");
        ShapeableImageView shapeableImageView = shapeImageBinding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageAlbum");
        BitmapUtils.loadThumbnail(shapeableImageView, (String) obj);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both required children are checked before the binding is built, and i tracks which id
        // was being checked. The exception therefore names the first one missing: if imageAlbum is
        // found but viewRoot is not, the message names viewRoot.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_online_detail, parent, false);
        int i = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageAlbum);
        if (shapeableImageView != null) {
            i = R.id.viewRoot;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewRoot);
            if (findChildViewById != null) {
                return new ShapeImageBinding((SquareLayout) view, shapeableImageView, findChildViewById);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ShapeImageBinding shapeImageBinding = (ShapeImageBinding) viewBinding;
        // The position i is fixed in the listener at bind time. Kind 0 sends the click to this
        // adapter's onAlbumClick.
        shapeImageBinding.getRoot().setOnClickListener(new RalviRenClickListener(this, i, 0));
    }
}
