package cutout;

/**
 * Companion of the advanced cutout view; it holds no state.
 */
public final class Companion {
    /**
     * The int argument is never read, so every instance is the same.
     */
    public Companion(int unused) {
    }
}
