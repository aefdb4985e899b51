/*
 * Contract that maps a stack trace array to a processed one.
 */
package stacktrace;

public interface StackTraceProcessor
{
    StackTraceElement[] deduplicate(StackTraceElement[] trace);
}
