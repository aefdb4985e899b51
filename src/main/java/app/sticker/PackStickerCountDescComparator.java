package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;

/**
 * Orders packs by sticker count, largest first, because the arguments are swapped.
 */
public final class PackStickerCountDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return bi.b_2.b(((PackWithStickers) second).getStickers().size(), ((PackWithStickers) first).getStickers().size());
    }
}
