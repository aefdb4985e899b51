/*
 * Lazily creates one shared LoggerHolder on the first getDefaultSink call; synchronization makes
 * concurrent first calls through it receive the same object.
 */
package perflog;

public final class LoggerHolder
{
    public static LoggerHolder instance;

    public static synchronized LoggerHolder getDefaultSink()
    {
        if (instance == null)
        {
            instance = new LoggerHolder();
        }
        return instance;
    }

    private LoggerHolder()
    {
    }
}
