/*
 * Click listener that runs its stored no-argument callback; kind only decides whether a missing
 * callback is allowed.
 */
package ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ListenerClickListener implements View.OnClickListener {

    public final int kind;
    public final Function0 listener;

    public ListenerClickListener(int kind, Function0 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Function0 action = this.listener;
        // Kinds 0, 2 and 3 invoke the listener unconditionally and throw a NullPointerException if
        // it is null; kind 1 and any kind above 3 skip the call when it is null.
        switch (kind) {
            case 0:
                // CustomHeader
                action.invoke();
                return;
            case 1:
                // CustomHeader, optional listener
                if (action != null) {
                    action.invoke();
                }
                return;
            case 2:
                // SelectImageHeader
                action.invoke();
                return;
            case 3:
                // SelectImageHeader
                action.invoke();
                return;
            default:
                // SelectImageHeader, optional listener
                if (action != null) {
                    action.invoke();
                }
                return;
        }
    }
}
