package logging;

import android.util.Log;

/**
 * Debug trace of the data refreshes: every message goes to logcat under one tag.
 */
public final class DebugLogger {

    private static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(String message) {
        // This writes straight to logcat, not through Timber, so no planted tree is needed.
        Log.d(TAG, message);
    }
}
