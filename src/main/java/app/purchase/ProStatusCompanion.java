package app.purchase;

/**
 * Companion of ProStatusStore; the store itself is reached through ProStatusStore.getInstance().
 */
public final class ProStatusCompanion {
    /**
     * The int argument is ignored, and the class holds no state.
     */
    public ProStatusCompanion(int unused) {
    }
}
