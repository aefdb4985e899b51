package app.sticker;

/**
 * Empty companion of PackAdapter; the int constructor ignores its argument.
 */
public final class PackAdapterCompanion {
    /**
     * The int argument is dropped; both constructors build the same empty object.
     */
    public PackAdapterCompanion(int i) {
        this();
    }

    private PackAdapterCompanion() {
    }
}
