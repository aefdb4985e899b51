/*
 * Holds no state; the public constructor ignores its int and delegates to the private one.
 */
package app.ui.glue;

public final class EditorAnimatedStickerCompanion {
    public EditorAnimatedStickerCompanion(int marker) {
        this();
    }

    private EditorAnimatedStickerCompanion() {
    }
}
