/*
 * DiffUtil item callback for PackWithStickers lists. Both the item check and the content check
 * delegate to isContentSame, so DiffUtil treats two packs as the same item exactly when their
 * contents match.
 */
package app.renrilia;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class PackWithStickersDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PackWithStickers) oldItem).isContentSame((PackWithStickers) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PackWithStickers) oldItem).isContentSame((PackWithStickers) newItem);
    }
}
