/*
 * Shows a sticker pack's stickers in a RecyclerView, with an extra add tile at the front for packs
 * that are not online packs. inflateBinding builds one binding per view type, and bindItem
 * attaches click handlers that receive this adapter. afterBind loads the sticker image into item
 * rows. View types are read from the pack field, so replacing it changes whether position 0 holds
 * the add tile.
 */
package sticker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import app.list.BaseListAdapter;
import app.purchase.ActionDispatcher;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import ui.binding.SquareRootBinding;
import com.ixdatro.stickermaker.ui.binding.ItemPackDetailBinding;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;
import ui.editor.ItemClickListener;
import utils.BitmapUtils;

import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

public final class StickerAdapter extends BaseListAdapter {

    // View type of the leading "add sticker" item
    public static final int TYPE_ADD = 0;

    static {
        new Constants(0);
    }

    public final Function1 onAddClick;
    public final Function2 onItemClick;

    public boolean selectionEnabled;

    /**
     * Default pack used until another is assigned; its online flag decides in getItemViewType
     * whether position 0 is the add tile.
     */
    public WhatsappPackLocal pack = new WhatsappPackLocal(null, false, false, 63);

    @Override
    public int getItemViewType(int position) {
        // Only position 0 of a pack that is not online becomes TYPE_ADD. Every other position, and
        // every position of an online pack, is type 1.
        return (position == 0 && !pack.isOnlinePack()) ? TYPE_ADD : 1;
    }

    @Override
    public ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_sticker, parent, false);
            // The add layout is checked for its imageAdd child, but only the root is kept in the
            // binding. A missing child fails fast with its resource name.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageAdd) == null) {
                String resourceName = view.getResources().getResourceName(R.id.imageAdd);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new SquareRootBinding((SquareLayout) view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_detail, parent, false);
            // missingId tracks the first required child not found. It starts as imageAlbum and
            // moves to viewRoot once imageAlbum is present, so the exception names the view that
            // actually failed.
            int missingId = R.id.imageAlbum;
            ShapeableImageView imageAlbum = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageAlbum);
            if (imageAlbum != null) {
                missingId = R.id.viewRoot;
                View viewRoot = ViewBindings.findChildViewById(view, R.id.viewRoot);
                if (viewRoot != null) {
                    return new ItemPackDetailBinding((SquareLayout) view, imageAlbum, viewRoot);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        WhatsappSticker sticker = (WhatsappSticker) item;
        if (binding instanceof SquareRootBinding) {
            SquareRootBinding theBinding = (SquareRootBinding) binding;
            // A click on the add tile is handled by an ActionDispatcher that holds this adapter
            // and the binding, with 14 passed as its int argument.
            BitmapUtils.setOnClickAction(theBinding.getRoot(), new ActionDispatcher(this, 14, theBinding));

        } else if (binding instanceof ItemPackDetailBinding) {
            ItemPackDetailBinding theBinding = (ItemPackDetailBinding) binding;
            // The row listener captures the position and sticker from this bind, so it reports the
            // values from the latest bind of that view.
            ItemClickListener itemClickListener = new ItemClickListener(this, position, sticker, 7);
            theBinding.root.setOnClickListener(itemClickListener);

        }
    }

    public StickerAdapter() {
        this(null, null);
    }

    public StickerAdapter(Function1 onAddClick,
                          Function2 onItemClick) {
        super(new StickerDiffCallback());
        this.onAddClick = onAddClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public void afterBind(ViewBinding binding, Object item, int position) {
        // Only item rows load an image. For the add tile the instanceof check yields null and
        // nothing is loaded.
        WhatsappSticker sticker = (WhatsappSticker) item;
        ItemPackDetailBinding itemPackDetailBinding =
                (binding instanceof ItemPackDetailBinding) ? (ItemPackDetailBinding) binding : null;
        if (itemPackDetailBinding != null) {
            ShapeableImageView shapeableImageView = itemPackDetailBinding.imageAlbum;
            BitmapUtils.loadImage(shapeableImageView, sticker.getPath());
        }
    }
}
