/*
 * Orders packs by sticker count, descending, by swapping the arguments; packs with 5, 2 and 7
 * stickers sort as 7, 5, 2.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackStickerCountDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) second).getStickers().size(), ((PackWithStickers) first).getStickers().size());
    }
}
