package app.home;

/**
 * Empty companion of RalviRenAdapter; the int constructor ignores its argument.
 */
public final class RalviRenAdapterCompanion {
    public RalviRenAdapterCompanion(int i) {
        // Delegates to the private constructor; i is never read.
        this();
    }

    private RalviRenAdapterCompanion() {
    }
}
