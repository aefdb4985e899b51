/*
 * Zero-argument callback that handles a choice in an AnimatedTypeDialogFragment, picked by index:
 * 0 runs the fragment's onFirstOptionSelected, 1 its onSecondOptionSelected, and any other value
 * its onThirdOptionSelected. Each branch runs the chosen action when it is set, then dismisses the
 * dialog and returns Unit.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.AnimatedTypeDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AnimatedTypeCallback implements Function0
{
    /**
     * Fixed at construction; any value other than 0 or 1, such as 2 or 7, takes the third-option
     * branch.
     */
    public final int index;
    public final AnimatedTypeDialogFragment fragment;

    public AnimatedTypeCallback(final AnimatedTypeDialogFragment fragment, final int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (index)
        {
            case 0:
            {
                AnimatedTypeCompanion companion = AnimatedTypeDialogFragment.companion;
                // Fails fast on a null fragment before any action runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0 action = fragment.onFirstOptionSelected;
                if(action != null) {
                    action.invoke();
                }
                // Runs whether or not an action was set, so a choice with no listener still closes
                // the dialog.
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1:
            {
                AnimatedTypeCompanion companion = AnimatedTypeDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0 action = fragment.onSecondOptionSelected;
                if(action != null) {
                    action.invoke();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            default:
            {
                AnimatedTypeCompanion companion = AnimatedTypeDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0 action = fragment.onThirdOptionSelected;
                if(action != null) {
                    action.invoke();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
