/*
 * An empty holder with no state; its public constructor ignores the int and delegates to the
 * private one.
 */
package app.ui.textfont;

public final class TextFontCompanion {
    public TextFontCompanion(int i) {
        this();
    }

    private TextFontCompanion() {
    }
}
