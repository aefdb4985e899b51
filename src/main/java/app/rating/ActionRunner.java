/*
 * Wraps a single no-argument callback so it can be handed on as a Function0. The integer kind only
 * picks a switch branch, and every branch does the same thing: it checks that the callback is not
 * null, invokes it once and returns Unit. The one difference between branches is the name given in
 * the null-check failure message, and a static value each branch reads into a local.
 */
package app.rating;

import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Function0 {

    /**
     * Selects the branch in invoke(); 0 to 3 have their own cases, and every other value,
     * negatives included, falls to default.
     */
    public final int kind;

    /**
     * Callback run on each invoke(); it is stored without a check, so a null shows up only when
     * invoke() is called.
     */
    public final Function0 onAction;

    public ActionRunner(int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Each branch checks this callback before calling it, so a null throws at that point
        // instead of failing inside the call; the result of the callback is dropped and Unit is
        // returned.
        Function0 onAction = this.onAction;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(onAction, "$onIgnoreRate");
                onAction.invoke();

                return Unit.INSTANCE;

            case 1:
                int baseState = BaseActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(onAction, "$needRequestPermission");
                onAction.invoke();

                return Unit.INSTANCE;

            case 2:
                int downloadState = DownloadButton.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onAction, "$onClickListener");
                onAction.invoke();

                return Unit.INSTANCE;

            case 3:
                int largeButtonState = WhatsappActionButtonLarge.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(onAction, "$onClickListener");
                onAction.invoke();

                return Unit.INSTANCE;

            default:
                int smallButtonState = WhatsappActionButtonSmall.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(onAction, "$onClickListener");
                onAction.invoke();

                return Unit.INSTANCE;
        }
    }
}
