/*
 * DiffUtil callback for sticker category lists. Items are matched with equals on the whole
 * StickerCategory. Contents count as unchanged when the ids are equal and the downloaded flag is
 * the same.
 */
package stickercategory;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StickerCategoryDiffCallback
extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object stickerCategory, Object stickerCategory2) {
        StickerCategory oldCategory = (StickerCategory) stickerCategory;
        StickerCategory newCategory = (StickerCategory) stickerCategory2;
        // Comparing isDownloaded means a category that finishes downloading is rebound even though
        // its id is unchanged; Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(oldCategory.getId(), newCategory.getId()) && oldCategory.isDownloaded() == newCategory.isDownloaded();
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        return Intrinsics.areEqual((StickerCategory) object, (StickerCategory) object2);
    }
}
