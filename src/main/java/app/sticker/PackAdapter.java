/*
 * Recycler adapter for the pack list that mixes pack rows with one native ad row. submitList keeps
 * only the PackWithStickers entries from its input, inserts the base class's ad item and hands the
 * result to the base adapter, which diffs it with PackDiffCallback. The base class calls
 * inflateBinding for each view type, bindItem to wire click handlers, and bindContentItem or
 * bindAdItem to fill a row. Pack rows show the pack name, a count label, up to five sticker
 * previews and an action button whose state follows the pack's added flag.
 */
package app.sticker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdItem;

import app.list.BaseAdItemAdapter;
import app.purchase.ActionDispatcher;
import app.ui.textfont.FontItemDownloadAction;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function1;

import logging.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.NativeAdItemBinding;
import ui.binding.WhatsappSmallActionBinding;

import utils.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class PackAdapter extends BaseAdItemAdapter {
    static {
        // Creates a companion instance that is not kept anywhere.
        new PackAdapterCompanion(0);
    }

    /**
     * View type of a pack row; every other view type is inflated as an ad row.
     */
    public final static int VIEW_TYPE_PACK = 0;
    public final Function1 onAddToWhatsappClick;
    public final Function1 onItemClick;

    public PackAdapter(MyStickerCallback onItemClick, MyStickerCallback onAddToWhatsappClick) {
        // Items are diffed with PackDiffCallback, which treats any two ad items as the same row.
        super(new PackDiffCallback());
        this.onItemClick = onItemClick;
        this.onAddToWhatsappClick = onAddToWhatsappClick;
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == VIEW_TYPE_PACK) {
            // Inflated without attaching, as RecyclerView requires for item views.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_pack, parent, false);
            int i = R.id.buttonAddToWhatsapp;
            WhatsappActionButtonSmall whatsappActionButtonSmall = (WhatsappActionButtonSmall) ViewBindings.findChildViewById(itemView, i);
            if (whatsappActionButtonSmall != null) {
                i = R.id.imageFifth;
                ShapeableImageView imageFifth = (ShapeableImageView) ViewBindings.findChildViewById(itemView, i);
                if (imageFifth != null) {
                    i = R.id.imageFirst;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, i);
                    if (shapeableImageView != null) {
                        i = R.id.imageFourth;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(itemView, i);
                        if (shapeableImageView2 != null) {
                            i = R.id.imageSecond;
                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(itemView, i);
                            if (shapeableImageView3 != null) {
                                i = R.id.imageThird;
                                ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(itemView, i);
                                if (shapeableImageView4 != null) {
                                    // The root is also the content layout and is passed to the
                                    // binding twice.
                                    ConstraintLayout contentLayout = (ConstraintLayout) itemView;
                                    i = R.id.textPackCount;
                                    AppCompatTextView textPackCount = (AppCompatTextView) ViewBindings.findChildViewById(itemView, i);
                                    if (textPackCount != null) {
                                        i = R.id.textPackName;
                                        AppCompatTextView textPackName = (AppCompatTextView) ViewBindings.findChildViewById(itemView, i);
                                        if (textPackName != null) {
                                            return new WhatsappSmallActionBinding(contentLayout, whatsappActionButtonSmall, imageFifth, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, contentLayout, textPackCount, textPackName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The first null lookup stops the chain; i still holds that view's ID, so the message
            // names it.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }

        // Handle other view types
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any other view type becomes an ad row; the parent is cast to RecyclerView, so this
        // adapter must be attached to one.
        return NativeAdItemBinding.inflate(inflater, (RecyclerView) parent);
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        // Only pack rows get click wiring; ad rows and mismatched binding and item pairs are left
        // as they are.
        if (binding instanceof WhatsappSmallActionBinding && item instanceof PackWithStickers) {
            WhatsappSmallActionBinding whateed = (WhatsappSmallActionBinding) binding;
            ConstraintLayout binding1 = whateed.contentLayout;
            Intrinsics.checkNotNullExpressionValue(binding1, "layoutRoot");
            // The whole row gets a click listener through setSafeClickListener, and the action
            // button gets its own single-click action; both are built around this item and
            // adapter.
            BitmapUtils.setSafeClickListener(binding1, new ActionDispatcher(this, 13, item));
            FontItemDownloadAction action = new FontItemDownloadAction(item, whateed, this, 1);
            whateed.actionButton.setSingleClick(action);
        }
    }

    @Override
    public final void submitList(List list) {
        DebugLogger.log("devuser submitList list = " + list);
        List newList = new ArrayList<>();
        if (list != null) {
            Collection filter = new ArrayList();
            // Non-pack entries, including an ad item passed back in, are dropped, so the insert
            // below leaves exactly one ad item in the list.
            for (Object element : list) {
                if (element instanceof PackWithStickers) {
                    filter.add(element);
                }
            }
            newList.addAll(filter);
        }
        // The ad goes after the first pack, or first when there are no packs.
        int size = newList.size();
        // Example: no packs gives index 0 and the list [ad]; three packs give index 1 and the list
        // [p1, ad, p2, p3].
        if (1 <= size) {
            size = 1;
        }
        // getAdItem comes from the base adapter; the submitted list is always one longer than the
        // number of packs.
        newList.add(size, getAdItem());
        super.submitList(newList);
    }

    @Override
    public final void bindAdItem(ViewBinding ad, NativeAdItem adItem) {
        Intrinsics.checkNotNullParameter(ad, "binding");
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        // Bindings of any other type are ignored.
        if (ad instanceof NativeAdItemBinding) {
            NativeGsAdView nativeGsAdView = ((NativeAdItemBinding) ad).adView;
            Intrinsics.checkNotNullExpressionValue(nativeGsAdView, "nativeGsAdView");
            BaseAdItemAdapter.Companion.bindNativeAd(nativeGsAdView, adItem);
        }
    }

    @Override
    public final void bindContentItem(ViewBinding binding, Object item) {
        // The cast runs before the null checks, so an item that is not a pack throws
        // ClassCastException rather than a null error.
        PackWithStickers dataItem = (PackWithStickers) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dataItem, "dataItem");
        if (binding instanceof WhatsappSmallActionBinding) {
            WhatsappSmallActionBinding sbinding = (WhatsappSmallActionBinding) binding;
            String name = dataItem.getPack().getName();
            sbinding.subtitleText.setText(name);
            // Counts of 0 or 1 use the singular label and larger counts the plural one; for
            // example, 3 stickers give "3 " followed by the plural label.
            String countText = dataItem.getStickers().size() + " " + sbinding.root.getContext().getString(dataItem.getStickers().size() <= 1 ? R.string.text_count_sticker_label : R.string.text_count_stickers_label);
            sbinding.titleText.setText(countText);
            int index = 0;
            // Slots are filled in this order from the sticker list, with sticker i going to slot
            // i; stickers after the fifth are not shown.
            for (Object item2 : CollectionsKt.listOf(sbinding.leftImage, sbinding.bottomImage, sbinding.centerImage, sbinding.rightImage, sbinding.topImage)) {
                int i2 = index + 1;
                // The index can only go negative on int overflow, which five elements never reach.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ShapeableImageView imageView = (ShapeableImageView) item2;
                Intrinsics.checkNotNull(imageView);
                // getOrNull returns null past the end of the list, so a pack with two stickers
                // fills only the first two slots.
                WhatsappSticker stickerDb = (WhatsappSticker) CollectionsKt.getOrNull(dataItem.getStickers(), index);
                if (stickerDb != null) {
                    ViewUtils.visible(imageView);
                    BitmapUtils.loadImage(imageView, stickerDb.getPath());
                } else {
                    // Invisible rather than gone keeps the empty slot's space, so the row layout
                    // does not shift for short packs.
                    ViewUtils.invisible(imageView);
                }
                index = i2;
            }
            // The button state follows the pack's isAdded flag as it was last set on the model.
            sbinding.actionButton.setupStatus(dataItem.isAdded());
        }
    }
}
