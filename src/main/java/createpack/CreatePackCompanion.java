package createpack;

import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

/**
 * Companion of CreatePackDialogFragment; it holds no state.
 */
public final class CreatePackCompanion {
    /**
     * The int argument is never read, so every instance is the same.
     */
    public CreatePackCompanion(int unused) {
    }

    /** A dialog that creates a new pack (no old name in its arguments). */
    public static CreatePackDialogFragment newInstance() {
        return new CreatePackDialogFragment();
    }
}
