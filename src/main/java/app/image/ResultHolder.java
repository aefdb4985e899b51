/*
 * Stateless singleton: one instance created at class load, no other construction.
 */
package app.image;

public final class ResultHolder {
    public static final ResultHolder instance;

    static {
        instance = new ResultHolder();
    }

    private ResultHolder() {
    }
}
