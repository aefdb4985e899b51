/*
 * Stateless class; its public constructor ignores the argument and does nothing.
 */
package app.textstyle;

public final class NoInstances {
    private NoInstances() {
    }

    public NoInstances(int marker) {
        this();
    }
}
