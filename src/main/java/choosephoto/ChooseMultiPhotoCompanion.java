package choosephoto;

/**
 * Companion of ChooseMultiPhotoFragment. Callers only reach it through the fragment's Companion
 * field; the fragment and its arguments are built by the caller.
 */
public final class ChooseMultiPhotoCompanion {

    /**
     * The int argument is ignored; the companion keeps no state.
     */
    public ChooseMultiPhotoCompanion(int unused) {
    }
}
