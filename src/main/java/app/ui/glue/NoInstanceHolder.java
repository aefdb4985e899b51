/*
 * An empty class with no state; the int marker is ignored.
 */
package app.ui.glue;

/** Holder without state. */
public final class NoInstanceHolder {
    
    public NoInstanceHolder(int marker) {
        this();
    }
    
    private NoInstanceHolder() {}
}
