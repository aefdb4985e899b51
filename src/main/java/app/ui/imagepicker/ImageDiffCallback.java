/*
 * DiffUtil callback for image tiles. An item's identity is its path plus the itemPosition that
 * ImagePickerController.submitList assigns, and its content equality is Image equality.
 */
package app.ui.imagepicker;

import com.ixdatro.stickermaker.data.model.Image;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ImageDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Image) oldItem, (Image) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Image image = (Image) oldItem;
        Image image2 = (Image) newItem;
        // itemPosition is the list index, so the same picture at a new index counts as a different
        // item.
        return Intrinsics.areEqual(image.getPath(), image2.getPath()) && Intrinsics.areEqual(image.getItemPosition(), image2.getItemPosition());
    }
}
