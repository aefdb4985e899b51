/*
 * Stateless marker type; the int constructor ignores its argument and delegates to the private
 * one.
 */
package app.ads.resume;

public final class Sentinel {
    private Sentinel() {}

    public Sentinel(final int marker) {
        this();
    }
}
