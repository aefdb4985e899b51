package dordarex;

/**
 * Companion of DordaRexImageActivity; it holds no state.
 */
public final class DordaRexCompanion {

    /**
     * The int argument is never read, so every instance is the same.
     */
    public DordaRexCompanion(int unused) {
    }
}
