/*
 * DiffUtil callback that treats two images as the same item, and as having the same contents, only
 * when both their path and their edited flag match. Because the edited flag is part of identity,
 * an image whose edited state changes is diffed as one row removed and another inserted.
 */
package app.photo.edit;

import com.ixdatro.stickermaker.data.model.Image;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object a, Object b) {
        Image img1 = (Image) a;
        Image img2 = (Image) b;
        return Intrinsics.areEqual(img1.getPath(), img2.getPath()) &&
                img1.isEdited() == img2.isEdited();
    }

    @Override
    public final boolean areContentsTheSame(Object a, Object b) {
        Image img1 = (Image) a;
        Image img2 = (Image) b;
        return Intrinsics.areEqual(img1.getPath(), img2.getPath()) &&
                img1.isEdited() == img2.isEdited();
    }
}
