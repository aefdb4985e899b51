/*
 * List adapter for sticker thumbnails shown in square cells. inflateBinding builds each cell's
 * binding, and bindItem attaches a click listener that carries the sticker. afterBind loads the
 * image from the sticker's path. List updates are diffed by path through StickerDiffCallback.
 */
package app.ui.sticker;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.SquareImageBinding2;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseListAdapter;

import app.rating.HeaderClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

public final class StickerAdapter extends BaseListAdapter {
    /**
     * Sticker click callback. It is null when the adapter is built with the no-argument
     * constructor.
     */
    public final Function1 onStickerSelected;

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        SquareImageBinding2 squareImageBinding2 = (SquareImageBinding2) viewBinding;
        StickerModel stickerModel = (StickerModel) obj;
        Intrinsics.checkNotNullParameter(squareImageBinding2, "binding");
        // The error placeholder drawable is resolved from the cell's own context on each bind and
        // passed to the image loader.
        Drawable drawable = AppCompatResources.getDrawable(squareImageBinding2.rootView.getContext(), R.drawable.error_placeholder);
        AppCompatImageView imageView = squareImageBinding2.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageSticker");
        BitmapUtils.loadImage(imageView, stickerModel.getPath(), drawable, null, false, true, 256, 2998);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the cell to the
        // parent.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate((int) R.layout.item_sticker, recyclerView, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, (int) R.id.imageSticker);
        if (appCompatImageView != null) {
            return new SquareImageBinding2((SquareLayout) inflate, appCompatImageView);
        }
        // Reached only when the inflated layout lacks the imageSticker view; the message names the
        // missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageSticker)));
    }

    public StickerAdapter(Function1 onStickerSelected) {
        // Diffing by path means two stickers with the same path count as one item.
        super(new StickerDiffCallback());
        this.onStickerSelected = onStickerSelected;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        SquareImageBinding2 squareImageBinding2 = (SquareImageBinding2) viewBinding;
        StickerModel stickerModel = (StickerModel) obj;
        // The listener is rebuilt on every bind, so it always holds the sticker currently shown in
        // this recycled cell.
        squareImageBinding2.rootView.setOnClickListener(new HeaderClickListener(this, 7, stickerModel));
    }

    public StickerAdapter() {
        this(null);
    }
}
