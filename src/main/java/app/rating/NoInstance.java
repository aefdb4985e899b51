/*
 * Holder type with no state; the int constructor drops its argument and makes the same empty
 * object as the private one.
 */
package app.rating;

public final class NoInstance {
    public NoInstance(int marker) {
        this();
    }

    private NoInstance() {
    }
}
