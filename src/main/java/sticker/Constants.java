/*
 * Holder whose public int constructor ignores its argument and calls the private one.
 */
package sticker;

public final class Constants {

    public Constants(int marker) {
        this();
    }

    private Constants() {
    }
}
