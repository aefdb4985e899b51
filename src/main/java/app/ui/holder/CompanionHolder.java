/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package app.ui.holder;

public final class CompanionHolder {
    private CompanionHolder() {
    }

    public CompanionHolder(int i) {
        this();
    }
}
