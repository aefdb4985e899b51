package freehand;

/**
 * Companion of FreeHandCutFragment; it holds no state.
 */
public final class FreeHandCutDefaults {
    /**
     * The argument is ignored; the constructor does nothing.
     */
    public FreeHandCutDefaults(int unused) {
    }
}
