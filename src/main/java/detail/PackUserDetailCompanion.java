package detail;

/**
 * Companion type of PackUserDetailActivity (PackUserDetailActivity.Companion); it holds no state.
 */
public final class PackUserDetailCompanion {
    /**
     * marker is never read, so every instance is the same.
     */
    public PackUserDetailCompanion(int marker) {
    }
}
