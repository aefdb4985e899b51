package app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the splash screen: a timeout that came while an ad was loading is acted on when the
 * screen is back in front, and the timer stops with the screen.
 */
public final class SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final SplashAdManager manager;

    public SplashLifecycleObserver(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Acts only when no load is running. A load still in progress leaves the flag set for a
        // later resume.
        if (manager.showPending && !manager.loading) {
            // Cleared before the task runs, so one pending show triggers the timeout once.
            manager.showPending = false;
            manager.onTimeoutTask.invoke();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        manager.timer.cancel();
    }
}
