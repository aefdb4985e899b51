/*
 * Lets a Kotlin one-argument function stand in as an androidx lifecycle Observer. The function is
 * fixed at construction, and onChanged hands it each value. Both equals and hashCode are derived
 * from that function, read through FunctionAdapter.getFunctionDelegate, so any two wrappers around
 * the same function behave as one observer. Every method switches on kind, but each branch runs
 * the same code, so kind changes nothing about behaviour.
 */
package app.ads;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every value to the wrapped callback.
public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Any int is accepted; each switch below has cases 0 through 28 or 1 through 29 plus default,
     * and all of them run identical code, so two wrappers that differ only in kind act the same.
     */
    public final int kind;
    /**
     * Must be non-null in practice: hashCode and onChanged call it directly and would throw
     * NullPointerException, while only equals tolerates null, through Intrinsics.areEqual.
     */
    public final Function1 callback;

    /**
     * Every path, default included, assigns the final callback before returning, which Java
     * requires of a final field; kind 0, negatives and values above 29 take the default path.
     */
    public ObserverWrapper(int i, Function1 backgroundChangeListener) {
        this.kind=i;
        switch (i) {
            case 1:
                // Cases 1 through 29 are identical to default; a case added here must assign
                // callback too, or the class stops compiling.
                this.callback = backgroundChangeListener;
                return;
            case 2:
                this.callback = backgroundChangeListener;
                return;
            case 3:
                this.callback = backgroundChangeListener;
                return;
            case 4:
                this.callback = backgroundChangeListener;
                return;
            case 5:
                this.callback = backgroundChangeListener;
                return;
            case 6:
                this.callback = backgroundChangeListener;
                return;
            case 7:
                this.callback = backgroundChangeListener;
                return;
            case 8:
                this.callback = backgroundChangeListener;
                return;
            case 9:
                this.callback = backgroundChangeListener;
                return;
            case 10:
                this.callback = backgroundChangeListener;
                return;
            case 11:
                this.callback = backgroundChangeListener;
                return;
            case 12:
                this.callback = backgroundChangeListener;
                return;
            case 13:
                this.callback = backgroundChangeListener;
                return;
            case 14:
                this.callback = backgroundChangeListener;
                return;
            case 15:
                this.callback = backgroundChangeListener;
                return;
            case 16:
                this.callback = backgroundChangeListener;
                return;
            case 17:
                this.callback = backgroundChangeListener;
                return;
            case 18:
                this.callback = backgroundChangeListener;
                return;
            case 19:
                this.callback = backgroundChangeListener;
                return;
            case 20:
                this.callback = backgroundChangeListener;
                return;
            case 21:
                this.callback = backgroundChangeListener;
                return;
            case 22:
                this.callback = backgroundChangeListener;
                return;
            case 23:
                this.callback = backgroundChangeListener;
                return;
            case 24:
                this.callback = backgroundChangeListener;
                return;
            case 25:
                this.callback = backgroundChangeListener;
                return;
            case 26:
                this.callback = backgroundChangeListener;
                return;
            case 27:
                this.callback = backgroundChangeListener;
                return;
            case 28:
                this.callback = backgroundChangeListener;
                return;
            case 29:
                this.callback = backgroundChangeListener;
                return;
            // For example, new ObserverWrapper(0, f) and new ObserverWrapper(42, f) both arrive
            // here and store f.
            default:
                this.callback = backgroundChangeListener;
                return;
        }
    }

    /**
     * Exposes the wrapped callback so equals can compare two wrappers through FunctionAdapter
     * without knowing their concrete class.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Returns the stored function reference itself, so a comparison by identity on the
        // function still matches.
        return this.callback;
    }

    /**
     * Because wrappers are equal by function, a set or map of observers holds one entry per
     * function, and removing with a new wrapper around a stored function finds the stored one.
     */
    @Override
    public final boolean equals(Object obj) {
        // Equality ignores kind and the concrete class: obj only needs to be an Observer and a
        // FunctionAdapter whose delegate equals this callback.
        switch (this.kind) {
            case 0:
                // A null obj fails both instanceof tests, so equals(null) is false; the
                // FunctionAdapter test must pass before the cast below.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Example: wrappers built with (3, f) and (17, f) both pass the type tests, both
                // delegates are f, and areEqual(f, f) is true, so they are equal.
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            // The per-kind cases repeat one test; changing the rule means editing all thirty
            // branches alike, or kinds will disagree on equality.
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 23:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 24:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 25:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 26:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 27:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 28:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            // Kind values without their own case, 29 and above or negative, compare the same way.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Consistent with equals only as long as the callback's own equals and hashCode agree, since
     * both methods defer to it.
     */
    @Override
    public final int hashCode() {
        // The hash is the callback's own hash, whatever the kind, so wrappers that equals treats
        // as equal through the same function also share a hash, as hash-based collections require.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            // Cases must stay in step with equals: if one kind hashed differently, equal wrappers
            // of different kinds would break the hash contract.
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            case 6:
                return this.callback.hashCode();
            case 7:
                return this.callback.hashCode();
            case 8:
                return this.callback.hashCode();
            case 9:
                return this.callback.hashCode();
            case 10:
                return this.callback.hashCode();
            case 11:
                return this.callback.hashCode();
            case 12:
                return this.callback.hashCode();
            case 13:
                return this.callback.hashCode();
            case 14:
                return this.callback.hashCode();
            case 15:
                return this.callback.hashCode();
            case 16:
                return this.callback.hashCode();
            case 17:
                return this.callback.hashCode();
            case 18:
                return this.callback.hashCode();
            case 19:
                return this.callback.hashCode();
            case 20:
                return this.callback.hashCode();
            case 21:
                return this.callback.hashCode();
            case 22:
                return this.callback.hashCode();
            case 23:
                return this.callback.hashCode();
            case 24:
                return this.callback.hashCode();
            case 25:
                return this.callback.hashCode();
            case 26:
                return this.callback.hashCode();
            case 27:
                return this.callback.hashCode();
            case 28:
                return this.callback.hashCode();
            // The default case covers kind 29, negatives and anything larger, still hashing the
            // callback alone.
            default:
                return this.callback.hashCode();
        }
    }

    /**
     * Called by the observed source with each new value; the wrapper holds no state besides
     * callback, so repeated or duplicate values are each forwarded again.
     */
    @Override
    public final void onChanged(Object obj) {
        // The value is passed on unchanged, including null, and whatever the callback returns is
        // discarded.
        switch (this.kind) {
            case 0:
                // The callback runs synchronously on the thread that delivers the change; an
                // exception it throws propagates to the caller of onChanged.
                this.callback.invoke(obj);
                return;
            // Each case repeats the same forward; a change to delivery must be made in all thirty
            // branches to keep kinds alike.
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            case 27:
                this.callback.invoke(obj);
                return;
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                // Kinds without their own case, 29 and above or negative, forward the same way.
                this.callback.invoke(obj);
                return;
        }
    }
}
