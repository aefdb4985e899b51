/*
 * Empty holder type with only constructors and no state.
 */
package app.sybevik;

public final class SybeVikConstants {
    public SybeVikConstants(int i) {
        this();
    }

    private SybeVikConstants() {
    }
}
