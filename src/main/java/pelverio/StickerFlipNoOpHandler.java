/*
 * Flip handler with an empty pre-flip hook, so a click only mirrors the sticker.
 */
package pelverio;

public final class StickerFlipNoOpHandler extends StickerFlipTouchHandler {
    @Override
    public final void onPrepareFlip() {
    }
}
