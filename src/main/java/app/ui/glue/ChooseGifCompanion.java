/*
 * Holds an empty companion type whose public constructor ignores its int argument and delegates to
 * the private one.
 */
package app.ui.glue;

public final class ChooseGifCompanion {
    public ChooseGifCompanion(int marker) {
        this();
    }

    private ChooseGifCompanion() {
    }
}
