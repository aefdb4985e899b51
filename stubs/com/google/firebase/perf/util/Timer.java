// Stand-in for com.google.firebase.perf.util.Timer (firebase-perf, not served here): a clock started when it is
// made, read as the microseconds since then.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    /** Microseconds since this timer was made. */
    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
