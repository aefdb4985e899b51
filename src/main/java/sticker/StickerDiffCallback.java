/*
 * Tells DiffUtil how to match sticker items. Both checks use the same null-safe path equality, so
 * a sticker whose other fields change while its path stays the same counts as unchanged, and its
 * row is not rebound.
 */
package sticker;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

// Stickers are compared by their file path only.
public final class StickerDiffCallback extends ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WhatsappSticker oldSticker = (WhatsappSticker) oldItem;
        WhatsappSticker newSticker = (WhatsappSticker) newItem;
        return Intrinsics.areEqual(oldSticker.getPath(), newSticker.getPath());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        WhatsappSticker oldSticker = (WhatsappSticker) oldItem;
        WhatsappSticker newSticker = (WhatsappSticker) newItem;
        return Intrinsics.areEqual(oldSticker.getPath(), newSticker.getPath());
    }
}
