/*
 * DiffUtil callback for Album rows. Rows match when their id and image count are equal, and a
 * matched row counts as unchanged only when the two albums are equal.
 */
package app.ui.imagepicker;

import com.ixdatro.stickermaker.data.model.Album;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class AlbumDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Album) oldItem, (Album) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Album album = (Album) oldItem;
        Album album2 = (Album) newItem;
        // Because the count is part of the identity, an album whose count changes is treated as
        // one row removed and a new row inserted, not as an update.
        return Intrinsics.areEqual(album.getId(), album2.getId()) && album.getCount() == album2.getCount();
    }
}
