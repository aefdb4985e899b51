package ui.editor;

/**
 * Companion of AddTextFragment (TextBorderFragment keeps one of the same kind). Callers only reach
 * it through the fragment's Companion field; it holds no state.
 */
public final class AddTextCompanion {

    /**
     * The argument only selects this constructor and is never read.
     */
    public AddTextCompanion(int unused) {
    }
}
