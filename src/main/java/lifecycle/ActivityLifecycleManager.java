package lifecycle;

import android.app.Application;

import app.ads.ActivityLifecycleDispatcher;
import app.rating.InterstitialAdManager;

/**
 * Registered once from MainApp.onCreate: follows the activities for the rate-us flow (the launcher
 * of the screen in front, the thanks dialog after feedback, launchers released on destroy).
 */
public final class ActivityLifecycleManager {
    public static final ActivityLifecycleManager instance = new ActivityLifecycleManager();

    private ActivityLifecycleManager() {
    }

    public final void registerActivityLifecycle(Application application) {
        // Each call registers another dispatcher, so it is called only once, from
        // MainApp.onCreate.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(1, InterstitialAdManager.instance));
    }
}
