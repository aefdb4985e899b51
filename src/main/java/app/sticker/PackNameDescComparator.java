/*
 * Orders packs by name, descending, by swapping the arguments to compareValues, so a null name
 * sorts after every non-null one.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackNameDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) second).getPack().getName(), ((PackWithStickers) first).getPack().getName());
    }
}
