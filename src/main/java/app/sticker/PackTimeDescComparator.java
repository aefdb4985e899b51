/*
 * Orders packs by last-modified value, descending, largest first, by swapping the arguments to
 * compareValues; both arguments must be PackWithStickers.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) second).getPack().getLastModified(), ((PackWithStickers) first).getPack().getLastModified());
    }
}
