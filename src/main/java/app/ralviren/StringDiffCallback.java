package app.ralviren;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

/**
 * For plain strings, identity and content are the same equality check.
 */
public final class StringDiffCallback extends ItemCallback {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.a((String) obj, (String) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.a((String) obj, (String) obj2);
    }
}
