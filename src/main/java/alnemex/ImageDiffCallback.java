/*
 * DiffUtil callback for Image lists. Two entries are the same item only when both path and
 * itemPosition match, and their contents are the same when the Image objects are equal.
 * Intrinsics.areEqual treats two nulls as equal.
 */
package alnemex;

import com.ixdatro.stickermaker.data.model.Image;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Image oldItem = (Image) obj;
        Image newItem = (Image) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Image oldItem = (Image) obj;
        Image newItem = (Image) obj2;
        return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath()) && Intrinsics.areEqual(oldItem.getItemPosition(), newItem.getItemPosition());
    }
}
