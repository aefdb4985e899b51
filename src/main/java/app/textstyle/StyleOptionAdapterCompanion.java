package app.textstyle;

/**
 * Empty companion of StyleOptionAdapter; the int constructor ignores its argument.
 */
public final class StyleOptionAdapterCompanion {
    /**
     * The int argument is dropped; both constructors build the same empty object.
     */
    public StyleOptionAdapterCompanion(int i) {
        this();
    }

    private StyleOptionAdapterCompanion() {
    }
}
