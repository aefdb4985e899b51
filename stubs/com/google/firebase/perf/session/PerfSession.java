package com.google.firebase.perf.session;

import android.os.Parcel;

/**
 * Stand-in for Firebase Performance's PerfSession (firebase-perf is not served here): a session id
 * and whether gauges and events are collected in it, read back from a Parcel.
 */
public class PerfSession {
    public final String sessionId;
    public final boolean isGaugeAndEventCollectionEnabled;

    public PerfSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.isGaugeAndEventCollectionEnabled = parcel.readByte() != 0;
    }
}
