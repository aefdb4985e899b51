/*
 * Stateless class: the public constructor ignores its int and delegates to the private one.
 */
package app.sessions;

public final class CacheInit {
    public CacheInit(int marker) {
        this();
    }

    private CacheInit() {
    }
}
