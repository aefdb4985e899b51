/*
 * Carries no state; the int constructor ignores its argument and only calls the private one.
 */
package app.purchase;

public final class DefaultArgs {
    private DefaultArgs() {
    }

    public DefaultArgs(int i) {
        this();
    }
}
