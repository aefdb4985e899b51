/*
 * Lets a constraint be tracked through system broadcasts: startTracking registers one shared
 * receiver with the application context, using the filter a subclass builds in createIntentFilter,
 * and stopTracking unregisters that same receiver. The receiver is built once per tracker, with
 * this tracker passed in, so the object that was registered is the one removed. Subclasses turn
 * each broadcast Intent into state in onReceive.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.startup.ReceiverAdapter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.Logger;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    /**
     * Held in a final field so that stopTracking unregisters the exact instance that startTracking
     * registered.
     */
    public final ReceiverAdapter receiver = new ReceiverAdapter(1, this);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        Logger.get().debug(TAG2, String.format("%s: registering receiver", new Object[]{getClass().getSimpleName()}));
        // The application context is used because the base constructor stores it, so the
        // registration is not tied to an activity's lifetime.
        this.appContext.registerReceiver(this.receiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(TAG2, String.format("%s: unregistering receiver", new Object[]{getClass().getSimpleName()}));
        this.appContext.unregisterReceiver(this.receiver);
    }
    public static final String TAG2 = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

}
