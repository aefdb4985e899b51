/*
 * Process-wide logger writing to Android's log under one fixed tag, at debug, info, warning and
 * error levels. getInstance creates the single instance by double-checked locking on the volatile
 * field, and every logging method does nothing unless enabled is true.
 */
package perflog;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger
{
    public static volatile PerfLogger instance;

    /**
     * Starts false, so nothing is logged until a caller switches it on.
     */
    public boolean enabled = false;

    public final LoggerHolder logger = LoggerHolder.getDefaultSink();

    public static PerfLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (PerfLogger.class)
            {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null)
                {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    private PerfLogger()
    {
    }

    private static final String TAG = "FirebasePerformance";

    public final void debug(String msg) {
        if (enabled) {
            logger.getClass();
            Log.d(TAG, msg);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            // Formatting happens only inside the enabled check, so disabled calls skip it;
            // Locale.ENGLISH keeps the output the same whatever the device locale.
            String msg = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.i(TAG, msg);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.d(TAG, msg);
        }
    }

    public final void warning(String msg) {
        if (enabled) {
            logger.getClass();
            Log.w(TAG, msg);
        }
    }

    public final void warningFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.w(TAG, msg);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.e(TAG, msg);
        }
    }
}
