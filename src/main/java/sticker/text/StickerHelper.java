/*
 * Has no state; the int constructor only delegates to the private no-argument one.
 */
package sticker.text;

public final class StickerHelper {
    public StickerHelper(int i) {
        this();
    }

    private StickerHelper() {
    }
}
