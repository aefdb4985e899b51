/*
 * The public constructor ignores its int and delegates to the private no-argument one.
 */
package app.ui.glue;

/**
 * Companion object of ChooseVideoActivity.
 */
public final class ChooseVideoCompanion {

    public ChooseVideoCompanion(int marker) {
        this();
    }

    private ChooseVideoCompanion() {
    }
}
