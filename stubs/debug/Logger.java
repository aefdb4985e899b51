// Stand-in for the ad wrapper library's log helper (com.core.gsadmob, published nowhere).
package debug;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import logging.LogLevel;

public final class Logger {
    private static final String TAG = "AdGsLog";

    private Logger() {
    }

    public static void log(String tag, Object message, LogLevel level) {
        String text = tag + ": " + message;
        if (level == LogLevel.ERROR) {
            Log.e(TAG, text);
        } else {
            Log.d(TAG, text);
        }
    }

    /** Tells the caller's listener that the full-screen ad is over. */
    public static void finishListener(AdListener listener) {
        listener.onAdClosed();
    }
}
