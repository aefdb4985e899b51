/*
 * Stateless singleton: a private constructor and one eagerly created instance.
 */
package app.image;

public final class StateHolder {
    public static final StateHolder instance;

    static {
        instance = new StateHolder();
    }

    private StateHolder() {
    }
}
