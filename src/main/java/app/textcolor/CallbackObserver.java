/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each onChanged value
 * straight to that function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.textcolor;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer, FunctionAdapter {
    // Index of the merged observer variant; every variant forwards to the same callback.
    public final int variant;
    public final Function1 function;

    public CallbackObserver(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any observer that also exposes a function delegate is compared by its delegate alone,
        // not by identity or variant, so another adapter class around the same function counts as
        // equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal wrappers hash alike.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
