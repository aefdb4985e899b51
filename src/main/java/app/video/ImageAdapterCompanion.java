package app.video;

/**
 * Holder type with no state; the int constructor ignores its argument.
 */
public final class ImageAdapterCompanion {
    private ImageAdapterCompanion() {
    }

    public ImageAdapterCompanion(int unused) {
        this();
    }
}
