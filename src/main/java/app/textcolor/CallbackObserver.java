package app.textcolor;

import androidx.lifecycle.Observer;

import mi.i_2;
import mi.l_2;

/**
 * Wraps a callback as an Observer and forwards each change to it.
 */
public final class CallbackObserver implements Observer, i_2 {
    // Index of the merged observer variant; every variant forwards to the same callback.
    public final int variant;
    public final li.c_2 function;

    public CallbackObserver(int variant, li.c_2 function) {
        this.variant = variant;
        this.function = function;
    }

    /**
     * Two wrappers are equal when their callbacks are equal, whatever their variant, keeping
     * equals consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof i_2)) {
            return l_2.a(a(), ((i_2) obj).a());
        }
        return false;
    }

    @Override
    public final li.c_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
