/*
 * The public constructor ignores its int and delegates to the private no-argument one.
 */
package app.ui.glue;

/**
 * Companion object of TrimVideoActivity.
 */
public final class TrimVideoCompanion {

    public TrimVideoCompanion(int marker) {
        this();
    }

    private TrimVideoCompanion() {
    }
}
