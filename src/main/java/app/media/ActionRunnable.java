/*
 * Runnable that, when run, calls checkPosition on the PlaybackTracker passed to its constructor.
 * The type value picks a switch branch, but both branches make the same call, so every type gives
 * the same result. The not-null check throws if the tracker is null.
 */
package app.media;

import app.ui.glue.PlaybackTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    public final int type;
    public final PlaybackTracker hierarchyRef;

    public ActionRunnable(PlaybackTracker target, int type) {
        this.type = type;
        this.hierarchyRef = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PlaybackTracker target = this.hierarchyRef;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.checkPosition();
                break;
            }
            default: {
                PlaybackTracker target = this.hierarchyRef;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.checkPosition();
            }
        }
    }
}
