/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package app.ui.choosetype;

public final class ChooseTypeDialogCompanion {
    private ChooseTypeDialogCompanion() {
    }

    public ChooseTypeDialogCompanion(int i) {
        this();
    }
}
