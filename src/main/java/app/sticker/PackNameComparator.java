package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;

/**
 * Orders packs by name, ascending.
 */
public final class PackNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return bi.b_2.b(((PackWithStickers) first).getPack().getName(), ((PackWithStickers) second).getPack().getName());
    }
}
