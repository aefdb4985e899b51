/*
 * Diff rules for a list that holds packs and native ad items. Packs are matched with equals and
 * their contents are compared with isContentSame; any two ad items count as the same, unchanged
 * row, and a pack never matches an ad.
 */
package app.sticker;

import ads.NativeAdItem;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PackDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Whether a pack row is the same row depends entirely on the model's equals.
        return (oldItem instanceof PackWithStickers && newItem instanceof PackWithStickers) ?
                Intrinsics.areEqual(oldItem, newItem) :
                oldItem instanceof NativeAdItem && newItem instanceof NativeAdItem;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Pack contents are compared with isContentSame, so a change it ignores leaves the row
        // unrebound.
        return (oldItem instanceof PackWithStickers && newItem instanceof PackWithStickers) ?
                ((PackWithStickers) oldItem).isContentSame((PackWithStickers) newItem) :
                oldItem instanceof NativeAdItem && newItem instanceof NativeAdItem;
    }
}
