/*
 * The public constructor ignores its int and delegates to the private no-argument one.
 */
package app.ui.glue;

/**
 * Companion object of AppLanguageActivity.
 */
public final class AppLanguageCompanion {

    public AppLanguageCompanion(int marker) {
        this();
    }

    private AppLanguageCompanion() {
    }
}
