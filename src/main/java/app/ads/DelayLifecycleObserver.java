package app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stops an AdDelayController's pending tasks when the screen or overlay it follows is destroyed.
 */
public final class DelayLifecycleObserver implements DefaultLifecycleObserver {
    public final AdDelayController controller;

    public DelayLifecycleObserver(AdDelayController controller) {
        this.controller = controller;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Either task may be null when nothing was scheduled. Each one that exists is cancelled so
        // it cannot fire after the destroy.
        if (controller.loadingTask != null) {
            controller.loadingTask.cancel();
        }
        if (controller.fakeDelayTask != null) {
            controller.fakeDelayTask.cancel();
        }
    }
}
