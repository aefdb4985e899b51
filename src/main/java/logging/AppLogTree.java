package logging;

import timber.log.Timber;

/**
 * The Timber tree MainApp plants at start: each log line goes to logcat, tagged with the class
 * that logged it unless a tag was set.
 */
public final class AppLogTree extends Timber.DebugTree {
}
