/*
 * RecyclerView list adapter for the album chooser. It inflates one row per Album, attaches a
 * ClickAction to the row, and fills in the thumbnail, name and image count. Rows are diffed with
 * AlbumDiffCallback. The row whose position equals selectedPosition has both of its texts marked
 * selected so the layout can highlight them.
 */
package app.ui.imagepicker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Album;

import app.list.BaseListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import stickercategory.ClickAction;

import ui.binding.ShapeImageTextBinding;

import utils.BitmapUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumAdapter extends BaseListAdapter {
    /**
     * This may be null when the adapter is built through the no-argument constructor.
     */
    public final Function1 onAlbumClick;
    /**
     * Adapter position of the highlighted album. It starts at 0, so the first row is highlighted
     * until the field is set.
     */
    public int selectedPosition;

    public AlbumAdapter() {
        this(null);
    }

    public AlbumAdapter(Function1 onAlbumClick) {
        super(new AlbumDiffCallback());
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_choose_album, recyclerView, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first required child that is absent.
        int missingId = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageAlbum);
        if (shapeableImageView != null) {
            missingId = R.id.textName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textName);
            if (appCompatTextView != null) {
                missingId = R.id.textQuantity;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textQuantity);
                if (appCompatTextView2 != null) {
                    return new ShapeImageTextBinding((ConstraintLayout) view, shapeableImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object item, int position) {
        ShapeImageTextBinding shapeImageTextBinding = (ShapeImageTextBinding) viewBinding;
        Album album = (Album) item;
        ConstraintLayout root = shapeImageTextBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action is built from the album, this row's position and this adapter.
        BitmapUtils.setOnClick(root, new ClickAction(album, position, this, 3));
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object item, int position) {
        ShapeImageTextBinding shapeImageTextBinding = (ShapeImageTextBinding) viewBinding;
        Album album = (Album) item;
        Intrinsics.checkNotNullParameter(shapeImageTextBinding, "binding");
        // A resource thumbnail is applied first. When a thumbnail path is also present, it is then
        // loaded into the same view through BitmapUtils.
        Number thumbnailRes = album.getThumbnailRes();
        AppCompatImageView appCompatImageView = shapeImageTextBinding.shapeImage;
        if (thumbnailRes != null) {
            appCompatImageView.setImageResource(thumbnailRes.intValue());
        }
        if (album.getThumbnailPath() != null) {
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageAlbum");
            BitmapUtils.loadImage(appCompatImageView, album.getThumbnailPath(), null, null, false, false, null, 4094);
        }
        AppCompatTextView titleText = shapeImageTextBinding.titleText;
        titleText.setText(album.getName());
        boolean googlePhoto = album.isGooglePhoto();
        AppCompatTextView subtitleText = shapeImageTextBinding.subtitleText;
        // Google Photos albums show an empty subtitle; other albums show their image count, such
        // as "12".
        subtitleText.setText(googlePhoto ? "" : String.valueOf(album.getCount()));
        // Both texts follow the same position check, so they highlight together.
        titleText.setSelected(position == this.selectedPosition);
        subtitleText.setSelected(position == this.selectedPosition);
    }
}
