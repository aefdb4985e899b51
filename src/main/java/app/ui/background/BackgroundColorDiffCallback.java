/*
 * DiffUtil callback for BackgroundColor lists that uses full equality for both the identity check
 * and the content check. An item counts as the same only when BackgroundColor.equals matches, so
 * any item that changes is treated as removed and reinserted rather than updated in place.
 */
package app.ui.background;

import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundColorDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BackgroundColor oldColor = (BackgroundColor) oldItem;
        BackgroundColor newColor = (BackgroundColor) newItem;
        return Intrinsics.areEqual(oldColor, newColor);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BackgroundColor oldColor = (BackgroundColor) oldItem;
        BackgroundColor newColor = (BackgroundColor) newItem;
        return Intrinsics.areEqual(oldColor, newColor);
    }

    public BackgroundColorDiffCallback() {
    }
}
