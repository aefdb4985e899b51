package app.home;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import ads.NativeAdItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the online pack grid: two packs are the same row when their online ids match, and the
 * one native ad row is always the same row; contents compare by equality.
 */
public final class RalviRenDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof WhatsappRalviRen && newItem instanceof WhatsappRalviRen) {
            return ((WhatsappRalviRen) oldItem).getOnlinePackId() == ((WhatsappRalviRen) newItem).getOnlinePackId();
        }
        // A pack and an ad are never the same row, and any two ad rows always are.
        return oldItem instanceof NativeAdItem && newItem instanceof NativeAdItem;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Uses equals of the row class. A type without its own equals compares by identity, so
        // every new instance counts as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
