package remotelog;

import android.util.Log;

import logging.LogLevel;

/**
 * Log helper of the ad code: writes an event name and its message (for example an ad load error)
 * at the given level.
 */
public final class RemoteLogger {
    /**
     * Every line goes out under this one tag, so a logcat filter on the tag catches all ad events.
     */
    private static final String TAG = "RemoteLogger";

    private RemoteLogger() {
    }

    public static void log(String event, String message, LogLevel level) {
        // The level's priority sets the logcat priority; the text is written as "event: message".
        Log.println(level.priority, TAG, event + ": " + message);
    }
}
