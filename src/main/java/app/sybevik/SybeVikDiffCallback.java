/*
 * DiffUtil callback for presets. Two presets with equal ids are treated as the same row, and that
 * row is treated as unchanged only when isSameResources also holds. A preset whose resources
 * change but whose id stays the same is redrawn in place rather than removed and inserted again.
 */
package app.sybevik;

import com.ixdatro.stickermaker.data.model.SybeVik;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SybeVikDiffCallback extends ItemCallback {
    // Same id and same resources
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SybeVik oldItem = (SybeVik) obj;
        SybeVik newItem = (SybeVik) obj2;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && oldItem.isSameResources(newItem);
    }

    // Same id
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SybeVik oldItem = (SybeVik) obj;
        SybeVik newItem = (SybeVik) obj2;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
