package tf;

import android.os.Bundle;

import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small lazies and actions of CreatePackDialogFragment. Kind 0 tells whether the dialog creates a
 * pack (no "KEY_OLD_NAME" argument) or renames one; kind 1 gives the old name, or null; kind 2
 * closes the dialog.
 */
public final class CreatePackArgsProducer implements Function0<Object> {
    public final CreatePackDialogFragment fragment;
    public final int kind;

    public CreatePackArgsProducer(CreatePackDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The arguments are read on every call, even for the dismiss kind, which ignores them.
        Bundle arguments = this.fragment.getArguments();
        switch (this.kind) {
            case 0:
                // Arguments without KEY_OLD_NAME also count as creating a pack.
                return arguments == null || arguments.getString("KEY_OLD_NAME") == null;
            case 1:
                return arguments != null ? arguments.getString("KEY_OLD_NAME") : null;
            // Every kind other than 0 and 1 dismisses the dialog.
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
