/*
 * DiffUtil callback for sticker lists. Identity and contents both reduce to the path, so a sticker
 * whose other fields change while its path stays the same is not rebound.
 */
package app.ui.sticker;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

// Both checks compare stickers by their path.
public final class StickerDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        StickerModel stickerModel = (StickerModel) obj;
        StickerModel stickerModel2 = (StickerModel) obj2;
        // Intrinsics.areEqual treats two null paths as equal and null versus non-null as
        // different.
        return Intrinsics.areEqual(stickerModel.getPath(), stickerModel2.getPath());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        StickerModel stickerModel = (StickerModel) obj;
        StickerModel stickerModel2 = (StickerModel) obj2;
        return Intrinsics.areEqual(stickerModel.getPath(), stickerModel2.getPath());
    }
}
