/*
 * A stateless empty holder; the int constructor only delegates to the private one.
 */
package app.textcolor;

public final class TextColorCompanion {
    private TextColorCompanion() {
    }

    public TextColorCompanion(int unused) {
        this();
    }
}
