// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not served here):
// performance monitoring only wraps the connection to time it; here the connection is returned as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection unchanged; no timing is recorded. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
