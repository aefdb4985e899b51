/*
 * Orders packs by name, ascending, using compareValues, which puts a null name before any non-null
 * one; both arguments must be PackWithStickers.
 */
package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PackNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PackWithStickers) first).getPack().getName(), ((PackWithStickers) second).getPack().getName());
    }
}
