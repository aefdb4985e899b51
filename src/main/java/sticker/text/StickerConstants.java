/*
 * Has no state; the int constructor only delegates to the private no-argument one.
 */
package sticker.text;

public final class StickerConstants {
    public StickerConstants(int i) {
        this();
    }

    private StickerConstants() {
    }
}
