package logging;

import android.util.Log;

/**
 * The app's debug logger: every message goes to logcat under one tag.
 */
public final class AppLogger {
    /**
     * INSTANCE holds no state; log and logEvent are static and need no instance.
     */
    public static final AppLogger INSTANCE = new AppLogger();

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Marks a screen event (for example "viewModelObserve_3") in the log.
     */
    public static void logEvent(String event) {
        // Events are written at info level, apart from the debug lines that log writes.
        Log.i(TAG, event);
    }
}
