/*
 * Empty holder class; the int constructor ignores its argument and delegates to the private one.
 */
package app.ui.textstyle;

public final class TextStyleConstants {
    private TextStyleConstants() {
    }

    public TextStyleConstants(int i) {
        this();
    }
}
