/*
 * Click listener that hands the clicked View to a Function1 after the DebouncedClickListener base
 * class has applied its debounce time. Both mode values take the same path.
 */
package app.rating;

import android.view.View;

import click.DebouncedClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction extends DebouncedClickListener {

    public final int mode;

    public final Function1 action;

    public ViewClickAction(long debounceTime, Function1 action, int mode) {
        // The debounce time and the constant 1 go straight to the base class, which decides when
        // onDebouncedClick runs.
        super(debounceTime, 1);
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Mode 0 and every other value run the same steps: check that the view is not null, then
        // pass it to the action.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                action.invoke(view);
                break;

            default:
                Intrinsics.checkNotNullParameter(view, "view");
                action.invoke(view);
                break;
        }
    }
}
