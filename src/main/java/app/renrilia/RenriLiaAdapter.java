/*
 * List adapter for the pack picker. submitList always puts a placeholder pack at position 0, which
 * getItemViewType maps to the create-pack layout, while every later position uses the pack card
 * layout. Before handing the list to the base adapter, submitList marks each pack that already
 * holds the adapter's sticker, by comparing normalized file paths. inflateBinding builds the
 * binding for each view type, bindItem attaches click handlers, and afterBind fills the card's
 * text and images.
 */
package app.renrilia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;
import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;
import app.purchase.ActionDispatcher;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import ui.binding.LinearBinding;
import ui.binding.ShapeCardBinding;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class RenriLiaAdapter extends BaseListAdapter {

    /** View type of the leading "create pack" item. */
    public static final int defaultViewType;

    public final Function1 packCallback;
    /**
     * May be null; submitList then leaves each pack's containsSticker flag as it arrived.
     */
    public final WhatsappSticker sticker;
    public final Function0 stickerSupplier;

    static {
        defaultViewType = 0;
        new RenriLiaConstructorMarker(0);
    }

    public RenriLiaAdapter(
            WhatsappSticker sticker,
            StickerSupplierCallback stickerSupplier,
            PackSelectionCallback packCallback
    ) {
        // The base adapter diffs submitted lists with PackWithStickersDiffCallback.
        super(new PackWithStickersDiffCallback());
        this.sticker = sticker;
        this.stickerSupplier = stickerSupplier;
        this.packCallback = packCallback;
    }

    /** Returns the view type of the item at position for the purposes of view recycling. */
    @Override
    public final int getItemViewType(int position) {
        // Only the position decides the type, not the item, so this relies on submitList putting
        // the placeholder first. For example, position 0 gives 0 and position 3 gives 1.
        return position == 0 ? defaultViewType : 1;
    }

    @Override
    public final void afterBind(ViewBinding binding, Object item, int position) {
        PackWithStickers pack = (PackWithStickers) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ShapeCardBinding cardBinding;
        // The create item's LinearBinding is skipped, so only pack cards are filled here.
        if (binding instanceof ShapeCardBinding) {
            cardBinding = (ShapeCardBinding) binding;
        } else {
            cardBinding = null;
        }
        if (cardBinding != null) {
            String packName = pack.getPack().getName();
            cardBinding.textOne.setText(packName);
            // getOrNull returns null for a pack with no stickers, and then no image load is
            // started.
            WhatsappSticker whatsappSticker = (WhatsappSticker) CollectionsKt.getOrNull(pack.getStickers(), 0);
            if (whatsappSticker != null) {
                ShapeableImageView imageDrawable = cardBinding.avatar;
                Intrinsics.checkNotNullExpressionValue(imageDrawable, "imageDrawable");
                BitmapUtils.loadImage(imageDrawable, whatsappSticker.getPath(), null, null, false, false, null, 4094);
            }
            // INVISIBLE (4) keeps the check mark's space in the layout, and VISIBLE (0) shows it
            // when the pack contains the sticker.
            cardBinding.image.setVisibility(!pack.isContainsSticker() ? 4 : 0);
            // Only counts above 1 use text_count_stickers_label; 0 and 1 both use
            // text_count_sticker_label. For example, a pack of 5 yields "5 " plus the
            // text_count_stickers_label string, and a pack of 1 yields "1 " plus the
            // text_count_sticker_label string.
            int niceStringResourcesId = pack.getStickers().size() > 1 ? R.string.text_count_stickers_label : R.string.text_count_sticker_label;
            String countLabel = pack.getStickers().size() + " " + cardBinding.rootView.getContext().getString(niceStringResourcesId);
            cardBinding.textTwo.setText(countLabel);
        }
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // For view type 0, only imageDrawable is checked to exist, although the returned
        // LinearBinding keeps only the root.
        if (i == defaultViewType) {
            View findViewById = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_add_to_pack, parent, false);
            int i2 = R.id.imageDrawable;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(findViewById, R.id.imageDrawable);
            if (appCompatImageView == null) {
                // A missing child aborts inflation with a NullPointerException that names the
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i2)));
            }
            LinearLayout linearLayout = (LinearLayout) findViewById;
            return new LinearBinding(linearLayout);
        }
        View findViewById2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_to_pack, parent, false);
        // i3 is updated before each lookup, so the exception below names the first child that was
        // not found.
        int i3 = R.id.card1;
        CardView cardView = (CardView) ViewBindings.findChildViewById(findViewById2, R.id.card1);
        if (cardView != null) {
            i3 = R.id.imageChecked;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(findViewById2, R.id.imageChecked);
            if (appCompatImageView2 != null) {
                i3 = R.id.imageDrawable;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(findViewById2, R.id.imageDrawable);
                if (shapeableImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) findViewById2;
                    i3 = R.id.textPackName;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(findViewById2, R.id.textPackName);
                    if (appCompatTextView != null) {
                        i3 = R.id.textStickerCount;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(findViewById2, R.id.textStickerCount);
                        if (appCompatTextView2 != null) {
                            return new ShapeCardBinding(constraintLayout, appCompatImageView2, shapeableImageView, constraintLayout, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(findViewById2.getResources().getResourceName(i3)));
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        PackWithStickers pack = (PackWithStickers) item;
        // The create item and each pack card get their own click handler, both built with this
        // adapter; the card's handler also receives the bound pack.
        if (binding instanceof LinearBinding) {
            BitmapUtils.setOnBindingClick(binding, new ChooseMultiPhotoLayoutManagerFactory(6, this));
        } else if (binding instanceof ShapeCardBinding) {
            ConstraintLayout layout = ((ShapeCardBinding) binding).layout;
            Intrinsics.checkNotNullExpressionValue(layout, "layoutRoot");
            BitmapUtils.setOnViewClick(layout, new ActionDispatcher(pack, 11, this));
        }
    }

    @Override
    public final void submitList(List list) {
        // A fresh list is built on each call, so inserting the placeholder never changes the
        // caller's list.
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        // The placeholder has no stickers, so the path check below always marks it false, and it
        // stays at index 0 for getItemViewType.
        arrayList.add(0, new PackWithStickers(
                new WhatsappPackLocal(null, false, false, 63),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
        ));
        // A null list yields only the placeholder item.
        if (list != null) {
            arrayList.addAll(list);
        }
        WhatsappSticker whatsappSticker = this.sticker;
        if (whatsappSticker != null) {
            String path = whatsappSticker.getPath();
            // Marking is skipped when the sticker or its path is null.
            if (path != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PackWithStickers packWithStickers = (PackWithStickers) it.next();
                    Iterator it2 = packWithStickers.getStickers().iterator();
                    Object match;
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = it2.next();
                            // Paths are compared after normalize, which is purely lexical. For
                            // example, "a/./b.png" and "a/b.png" match.
                            if (Intrinsics.areEqual(kotlin.io.FilesKt.normalize(new java.io.File(path)), kotlin.io.FilesKt.normalize(new java.io.File(((WhatsappSticker) match).getPath())))) {
                                break;
                            }
                        }
                    } // end of sub-loop
                    // The search stops at the first match, so containsSticker is true when any
                    // sticker in the pack has an equal normalized path.
                    packWithStickers.setContainsSticker(match != null);
                }
            }
        }
        // The base adapter receives the list with the placeholder, so the positions the diff sees
        // include it.
        super.submitList(arrayList);
    }
}
