/*
 * Empty marker type whose int constructor ignores its argument and only calls the private one.
 */
package app.renrilia;

public final class RenriLiaConstructorMarker {

    private RenriLiaConstructorMarker() {
    }

    public RenriLiaConstructorMarker(int i) {
        this();
    }
}
