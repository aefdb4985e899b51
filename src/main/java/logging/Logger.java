package logging;

import timber.log.Timber;

/**
 * Debug trace of a screen: each message goes to the planted Timber trees.
 */
public final class Logger {
    public final void log(String message) {
        // Nothing is written unless a Timber tree has been planted.
        Timber.d(message);
    }
}
