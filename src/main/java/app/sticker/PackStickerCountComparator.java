/*
 * Orders packs by sticker count, ascending; for example, packs with 5, 2 and 7 stickers sort as 2,
 * 5, 7.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackStickerCountComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) first).getStickers().size(), ((PackWithStickers) second).getStickers().size());
    }
}
