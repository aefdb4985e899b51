/*
 * Base for objects that watch one piece of device state and push changes to ConstraintListener
 * instances. A single lock guards both the listener set and the cached state. setState sends a new
 * value to every listener on the main thread. removeListener calls stopTracking once the last
 * listener is gone, so subclasses must pair their start and stop work.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.List;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.work.impl.constraints.ConstraintListener;

import androidx.work.Logger;

public abstract class ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    /**
     * LinkedHashSet keeps insertion order and ignores duplicates, so each listener is notified
     * once, in the order it was added.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;


    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // Tracking stops only when a listener was really removed and the set is now empty.
            // Removing an unknown listener never stops it.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object obj = this.state;
            // Skips notification when the value is unchanged. The same reference, two nulls, or
            // equal objects all count as no change.
            if (!(obj == newState || obj != null && obj.equals(newState))) {
                this.state = newState;
                // A copy of the set is handed to the main thread, so listeners added or removed
                // later do not change this round of calls.
                ArrayList arrayList = new ArrayList(this.listeners);
                this.taskExecutor.getMainThreadExecutor().execute(() -> { for (Object listener : (List) arrayList) ((ConstraintListener) listener).onConstraintChanged(newState); });
            }

        }
    }
}
