/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package app.ui.sticker;

public final class StickerFragmentCompanion {
    private StickerFragmentCompanion() {
    }

    public StickerFragmentCompanion(int i) {
        this();
    }
}
