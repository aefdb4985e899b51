/*
 * Orders albums by name without regard to case. Each name is upper-cased with the root locale, so
 * the order does not shift with the device language. The two results go to Kotlin's compareValues,
 * where a null name sorts before any non-null name and two nulls compare equal.
 */
package alnemex;

import com.ixdatro.stickermaker.data.model.Album;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class AlbumNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String upperCase;
        String upperCase2;
        Album first = (Album) obj;
        Album second = (Album) obj2;
        String name = first.getName();
        String str = null;
        if (name != null) {
            upperCase = name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        } else {
            upperCase = null;
        }
        String name2 = second.getName();
        if (name2 != null) {
            upperCase2 = name2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        } else {
            upperCase2 = null;
        }
        str = upperCase2;
        return ComparisonsKt.compareValues(upperCase, str);
    }
}
