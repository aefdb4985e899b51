package app.ralviren;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import app.imageloader.BitmapUtils;
import app.list.BaseListAdapter;

import mi.l_2;

import o9.m0_2;

import ui.binding.ShapeImageBinding;

/**
 * Grid of album image paths, each loaded as a thumbnail. The click handler is optional.
 */
public final class RalviRenAlbumAdapter extends BaseListAdapter {
    public final li.c_2 onAlbumClick;

    public RalviRenAlbumAdapter() {
        this(null);
    }

    public RalviRenAlbumAdapter(li.c_2 onAlbumClick) {
        super(new StringDiffCallback());
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public final void afterBind(u3.a_2 viewBinding, Object obj, int i) {
        ShapeImageBinding shapeImageBinding = (ShapeImageBinding) viewBinding;
        l_2.f(shapeImageBinding, "binding");
        ShapeableImageView shapeableImageView = shapeImageBinding.image;
        l_2.e(shapeableImageView, "imageAlbum");
        BitmapUtils.loadThumbnail(shapeableImageView, (String) obj);
    }

    @Override
    public final u3.a_2 inflateBinding(RecyclerView parent, int viewType) {
        l_2.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_online_detail, parent, false);
        // i tracks which id was being looked up, so the exception names whichever view is missing.
        int i = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) u3.b_2.a(R.id.imageAlbum, view);
        if (shapeableImageView != null) {
            i = R.id.viewRoot;
            View findChildViewById = u3.b_2.a(R.id.viewRoot, view);
            if (findChildViewById != null) {
                return new ShapeImageBinding((SquareLayout) view, shapeableImageView, findChildViewById);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(u3.a_2 viewBinding, Object obj, int i) {
        ShapeImageBinding shapeImageBinding = (ShapeImageBinding) viewBinding;
        // Kind 0 makes the listener report this cell's bound position to onAlbumClick.
        m0_2.l0(shapeImageBinding, new RalviRenClickListener(this, i, 0));
    }
}
