/*
 * Dialog button callback that runs an optional action when clicked, and does nothing if the action
 * is null.
 */
package app.image;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public DialogButtonListener(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches behave the same, and the button index passed as the second argument is
        // never read.
        switch (this.kind) {
            case 0:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                    return;
                }
                return;
        }
    }
}
