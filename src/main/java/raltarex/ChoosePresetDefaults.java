/*
 * Holds no state; the public int constructor ignores its argument.
 */
package raltarex;

public final class ChoosePresetDefaults {
    public ChoosePresetDefaults(int unused) {
        this();
    }

    private ChoosePresetDefaults() {
    }
}
