/*
 * Empty holder with no state; the int constructor ignores its argument.
 */
package app.ui.glue;

public final class CropConstantsHolder {
    private CropConstantsHolder() {
    }

    public CropConstantsHolder(int i) {
        this();
    }
}
