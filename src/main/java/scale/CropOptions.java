package scale;

/**
 * Companion of TallaNexFragment (its DEFAULT_OPTIONS); it holds no state.
 */
public final class CropOptions {
    /**
     * The argument is ignored; every instance is the same.
     */
    public CropOptions(int unused) {
    }
}
