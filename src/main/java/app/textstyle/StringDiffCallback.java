/*
 * DiffUtil callback for string lists. Two items count as the same item, and as having the same
 * contents, exactly when the strings are equal; Intrinsics.areEqual also treats two nulls as
 * equal.
 */
package app.textstyle;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object o, Object obj) {
        String str = (String) o;
        return Intrinsics.areEqual((String) obj, str);
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object obj) {
        String str = (String) o;
        String str2 = (String) obj;
        return Intrinsics.areEqual(str, str2);
    }

    public StringDiffCallback() {
    }
}
