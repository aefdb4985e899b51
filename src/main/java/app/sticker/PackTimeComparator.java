/*
 * Orders packs by last-modified value, ascending, smallest first, using compareValues on each
 * pack's getLastModified result; both arguments must be PackWithStickers.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) first).getPack().getLastModified(), ((PackWithStickers) second).getPack().getLastModified());
    }
}
