// Stand-in for com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil (firebase-perf, not served here).
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    /** Ends a request that failed: without a response code it is marked as a client error. */
    public static void logError(NetworkRequestMetricBuilder builder) {
        if (!builder.hasHttpResponseCode()) {
            builder.setNetworkClientErrorReason();
        }
        builder.build();
    }
}
