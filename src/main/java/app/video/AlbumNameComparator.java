package app.video;

import com.ixdatro.stickermaker.data.model.Album;

import java.util.Comparator;
import java.util.Locale;

import mi.l_2;

/**
 * Sorts albums by name without regard to case, using Locale.ROOT so the result is the same in
 * every locale.
 */
public final class AlbumNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((Album) obj).getName();
        String otherUpper = null;
        String upper;
        if (name != null) {
            upper = name.toUpperCase(Locale.ROOT);
            l_2.e(upper, "toUpperCase(...)");
        } else {
            upper = null;
        }
        String otherName = ((Album) obj2).getName();
        if (otherName != null) {
            otherUpper = otherName.toUpperCase(Locale.ROOT);
            l_2.e(otherUpper, "toUpperCase(...)");
        }
        // Null names are passed through to a comparison that accepts nulls.
        return bi.b_2.b(upper, otherUpper);
    }
}
