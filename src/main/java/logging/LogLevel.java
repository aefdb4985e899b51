package logging;

import android.util.Log;

/**
 * Severity of a RemoteLogger line, with the logcat priority it is written at.
 */
public enum LogLevel {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    /**
     * The matching android.util.Log constant, for example 3 for DEBUG.
     */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
