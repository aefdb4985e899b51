/*
 * Click listener for a view inside a dialog: it closes the dialog, then runs an optional action.
 * The kind value picks a branch, but every branch does the same work.
 */
package app.image;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Function0 action;

    public DialogDismissListener(Dialog dialog, Function0 action, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                Function0 action = this.action;
                // A null dialog throws NullPointerException here, before dismiss or the action
                // runs.
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // Dismissing first means the action always runs after the dialog has been closed.
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                Dialog dialog2 = this.dialog;
                Function0 action2 = this.action;
                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                dialog2.dismiss();
                if (action2 != null) {
                    action2.invoke();
                    return;
                }
                return;
        }
    }
}
