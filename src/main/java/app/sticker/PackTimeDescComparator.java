package app.sticker;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import java.util.Comparator;

/**
 * Orders packs by creation time, newest first, because the arguments are swapped.
 */
public final class PackTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return bi.b_2.b(((PackWithStickers) second).getPack().getCreatedTime(), ((PackWithStickers) first).getPack().getCreatedTime());
    }
}
