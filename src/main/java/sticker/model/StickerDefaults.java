/*
 * Stateless class. The int constructor ignores its argument and delegates.
 */
package sticker.model;

public final class StickerDefaults {

    public StickerDefaults(int i) {
        this();
    }

    private StickerDefaults() {}
}
