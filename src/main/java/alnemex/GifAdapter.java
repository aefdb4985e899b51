/*
 * Shows Image items as square cells in a RecyclerView list. submitList first stamps each image
 * with its index and hands a fresh list to the base adapter, and ImageDiffCallback uses that index
 * together with the path to match old and new items. inflateBinding builds a SquareShapeBinding
 * from item_gif, afterBind loads the image file with an error placeholder, and bindItem wires the
 * cell's root to a ClickAction that holds this adapter, the position and the item. The handler
 * given to the constructor is kept as onItemClick.
 */
package alnemex;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DualArgHandler;
import app.list.BaseListAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import utils.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

import stickercategory.ClickAction;

import ui.binding.SquareShapeBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;

public final class GifAdapter extends BaseListAdapter {

    public static final int zeroIndex;

    public final Function2 onItemClick;

    static {
        zeroIndex = 0;
        new ConstructorTag(0);
    }

    public GifAdapter(DualArgHandler dualArgHandler) {
        super(new ImageDiffCallback());
        this.onItemClick = dualArgHandler;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        SquareShapeBinding binding = (SquareShapeBinding) viewBinding;
        Image item = (Image) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        BitmapUtils.loadImage(binding.imageView, item.getPath(), AppCompatResources.getDrawable(binding.root.getContext(), R.drawable.error_placeholder), null, true, false, 360, 3030);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // missingId always names the view currently being looked up, so the exception below
        // reports the first absent one; for example, if imageAlbum is found but textGif is not,
        // the message names textGif. textGif is required even though the binding does not keep it.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false);
        int missingId = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageAlbum);
        if (shapeableImageView != null) {
            missingId = R.id.textGif;
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.textGif)) != null) {
                missingId = R.id.viewRoot;
                View view = ViewBindings.findChildViewById(viewInflate, R.id.viewRoot);
                if (view != null) {
                    return new SquareShapeBinding((SquareLayout) viewInflate, shapeableImageView, view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        SquareShapeBinding binding = (SquareShapeBinding) viewBinding;
        Image item = (Image) obj;
        SquareLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action gets the adapter position at bind time along with the item itself.
        BitmapUtils.setOnClick(root, new ClickAction(this, i, item, 1));
    }

    @Override
    public final void submitList(List list) {
        // Builds a new list instead of passing the caller's along, setting each image's
        // itemPosition to its index (0, 1, 2, ...) as it goes; the Image objects themselves are
        // changed in place. A null list submits an empty one. Because ImageDiffCallback compares
        // itemPosition, an image whose index changes counts as a different item.
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Image image = (Image) it.next();
                image.setItemPosition(arrayList.size());
                arrayList.add(image);
            }
        }
        super.submitList(arrayList);
    }
}
