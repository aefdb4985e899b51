package helpers;

/**
 * Companion of AddStickerPackActivity, made once when the class loads; it holds no state.
 */
public final class ActivityResultHelper {
    /**
     * The argument is ignored; making one has no effect.
     */
    public ActivityResultHelper(int unused) {
    }
}
