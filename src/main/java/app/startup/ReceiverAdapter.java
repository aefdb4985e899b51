/*
 * Forwards each broadcast it receives to tracker.onReceive, passing only the intent.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constraints.BroadcastReceiverConstraintTracker;

/**
 * The receiver a broadcast-receiver constraint tracker registers: hands each broadcast to the
 * tracker.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final int kind;
    public final BroadcastReceiverConstraintTracker tracker;

    public ReceiverAdapter(int kind, BroadcastReceiverConstraintTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context argument is not passed on; the tracker gets the intent alone.
        this.tracker.onReceive(intent);
    }
}
