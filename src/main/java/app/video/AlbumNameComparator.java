/*
 * Orders albums by name without regard to case, by upper-casing both names in the root locale
 * before comparing them.
 */
package app.video;

import com.ixdatro.stickermaker.data.model.Album;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class AlbumNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((Album) obj).getName();
        String otherUpper = null;
        String upper;
        if (name != null) {
            upper = name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        } else {
            upper = null;
        }
        String otherName = ((Album) obj2).getName();
        if (otherName != null) {
            otherUpper = otherName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(otherUpper, "toUpperCase(...)");
        }
        // compareValues ranks null below any string, so unnamed albums sort first. For example,
        // null, "apple" and "Banana" compare as null, "APPLE" and "BANANA" and keep that order.
        return ComparisonsKt.compareValues(upper, otherUpper);
    }
}
