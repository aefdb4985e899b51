package app.textstyle;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for string rows. Both checks compare the two strings through the same equality
 * helper, so identity and contents agree.
 */
public final class StringDiffCallback extends ItemCallback {
    @Override
    public final boolean a(Object o, Object obj) {
        String str = (String) o;
        return Intrinsics.a((String) obj, str);
    }

    @Override
    public final boolean b(Object o, Object obj) {
        String str = (String) o;
        String str2 = (String) obj;
        return Intrinsics.a(str, str2);
    }

    public StringDiffCallback() {
    }
}
