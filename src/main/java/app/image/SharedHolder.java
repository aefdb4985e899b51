/*
 * Stateless singleton whose only instance is built once when loaded.
 */
package app.image;

public final class SharedHolder {
    public static final SharedHolder instance;

    static {
        instance = new SharedHolder();
    }

    private SharedHolder() {
    }
}
