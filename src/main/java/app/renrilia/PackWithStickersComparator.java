/*
 * Orders packs so that those whose isAdded is true come before the rest, by comparing the second
 * argument's flag against the first's.
 */
package app.renrilia;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PackWithStickersComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((PackWithStickers) t2).isAdded(), ((PackWithStickers) t1).isAdded());
    }
}
