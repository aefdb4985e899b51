// Stand-in for com.google.firebase.perf.transport.TransportManager (firebase-perf, not served here): the sender a
// network metric builder is made with. Performance monitoring is not built in, so it sends nothing.
package com.google.firebase.perf.transport;

public class TransportManager {
}
