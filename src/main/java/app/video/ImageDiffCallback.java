/*
 * A DiffUtil callback for Image lists: items match when Image.equals says so, and contents match
 * only when both path and item position are equal.
 */
package app.video;

import com.ixdatro.stickermaker.data.model.Image;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffCallback extends ItemCallback {
    // Same item: the images are equal.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Image) obj, (Image) obj2);
    }

    // Same contents: path and position match.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Image image = (Image) obj;
        Image image2 = (Image) obj2;
        // Item position counts as content, so an image whose itemPosition was renumbered by a new
        // submit is reported as changed and rebound.
        return Intrinsics.areEqual(image.getPath(), image2.getPath()) && Intrinsics.areEqual(image.getItemPosition(), image2.getItemPosition());
    }
}
