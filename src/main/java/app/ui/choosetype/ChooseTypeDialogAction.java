/*
 * Turns a choice in the create-type dialog into a no-argument callback. Each instance keeps a
 * fixed index and the dialog fragment. invoke reads the fragment's matching selection callback,
 * runs it if it is set, and then closes the dialog. One class serves all four choices, so the
 * index given at construction decides which callback fires.
 */
package app.ui.choosetype;

import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseTypeDialogAction implements Function0 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 map to fixed callbacks, and every other value,
     * negative ones included, falls to the GIF branch.
     */
    public final int actionIndex;
    public final ChooseTypeCreateDialogFragment fragment;

    public ChooseTypeDialogAction(ChooseTypeCreateDialogFragment chooseTypeCreateDialogFragment, int i) {
        this.actionIndex = i;
        this.fragment = chooseTypeCreateDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionIndex;
        ChooseTypeCreateDialogFragment dialogFragment = this.fragment;
        // Each index runs one of the dialog's type callbacks, then dismisses the dialog.
        switch (i) {
            case 0:
                ChooseTypeDialogCompanion chooseTypeDialogCompanion = ChooseTypeCreateDialogFragment.companion;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The callback may be unset. A null one is skipped, but the dialog still dismisses
                // below, so a tap never leaves it open.
                Function0 action = dialogFragment.onRegularSelected;
                if (action != null) {
                    action.invoke();
                }
                dialogFragment.dismiss();
                // Unit is the only result any branch returns.
                return Unit.INSTANCE;
            case 1:
                ChooseTypeDialogCompanion chooseTypeDialogCompanion2 = ChooseTypeCreateDialogFragment.companion;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Function0 action2 = dialogFragment.onAnimatedVideoSelected;
                if (action2 != null) {
                    action2.invoke();
                }
                dialogFragment.dismiss();
                return Unit.INSTANCE;
            case 2:
                ChooseTypeDialogCompanion chooseTypeDialogCompanion3 = ChooseTypeCreateDialogFragment.companion;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Function0 action3 = dialogFragment.onAnimatedImagesSelected;
                if (action3 != null) {
                    action3.invoke();
                }
                dialogFragment.dismiss();
                return Unit.INSTANCE;
            // Reached for index 3 and for any out-of-range index, so those also pick the GIF
            // callback.
            default:
                ChooseTypeDialogCompanion chooseTypeDialogCompanion4 = ChooseTypeCreateDialogFragment.companion;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Function0 action4 = dialogFragment.onAnimatedGifSelected;
                if (action4 != null) {
                    action4.invoke();
                }
                dialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
