/*
 * DiffUtil callback for string lists. Identity and contents both use plain string equality, so any
 * change to a string counts as one removal plus one insertion.
 */
package app.ralviren;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class StringDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }
}
