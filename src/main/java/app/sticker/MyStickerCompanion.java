package app.sticker;

/**
 * Holder type only, with no state; the int argument is ignored.
 */
public final class MyStickerCompanion {
    public MyStickerCompanion(int defaultMarker) {
        this();
    }

    private MyStickerCompanion() {
    }
}
