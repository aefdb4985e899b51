/*
 * Holds no state; the public int constructor ignores its argument.
 */
package textshadow;

public final class TextShadowDefaults {
    public TextShadowDefaults(int unused) {
        this();
    }

    private TextShadowDefaults() {
    }
}
