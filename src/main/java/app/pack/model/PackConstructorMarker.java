/*
 * Empty marker type whose int constructor ignores its argument and only calls the private one.
 */
package app.pack.model;

public final class PackConstructorMarker {

    private PackConstructorMarker() {
    }

    public PackConstructorMarker(int i) {
        this();
    }
}
