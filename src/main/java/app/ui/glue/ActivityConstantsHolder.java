/*
 * Empty holder with no state; the int constructor ignores its argument.
 */
package app.ui.glue;

public final class ActivityConstantsHolder {
    private ActivityConstantsHolder() {
    }

    public ActivityConstantsHolder(int i) {
        this();
    }
}
