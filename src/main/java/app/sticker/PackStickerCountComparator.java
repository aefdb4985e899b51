package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;

/**
 * Orders packs by sticker count, smallest first.
 */
public final class PackStickerCountComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return bi.b_2.b(((PackWithStickers) first).getStickers().size(), ((PackWithStickers) second).getStickers().size());
    }
}
