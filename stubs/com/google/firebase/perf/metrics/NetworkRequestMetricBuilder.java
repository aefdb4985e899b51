// Stand-in for com.google.firebase.perf.metrics.NetworkRequestMetricBuilder (firebase-perf, not served here):
// collects one network request's metric; build() ends it. Nothing is sent: performance monitoring is not built in.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class NetworkRequestMetricBuilder {
    public final TransportManager transportManager;
    public String url;
    public String httpMethod;
    public long requestStartTimeMicros;
    public long timeToResponseCompletedMicros;
    public Integer httpResponseCode;
    public long responsePayloadBytes;
    public String responseContentType;
    public boolean clientError;
    public boolean built;

    public NetworkRequestMetricBuilder(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    public NetworkRequestMetricBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long time) {
        this.requestStartTimeMicros = time;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long time) {
        this.timeToResponseCompletedMicros = time;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        this.httpResponseCode = code;
        return this;
    }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        this.responsePayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        this.responseContentType = contentType;
        return this;
    }

    /** Marks the request as failed in the client (no response). */
    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        this.clientError = true;
        return this;
    }

    public boolean hasHttpResponseCode() {
        return httpResponseCode != null;
    }

    /** Ends the metric. */
    public void build() {
        // Only marks the metric as ended and sends nothing, whereas the library's build turns the
        // collected values into a network request metric and hands it to the transport manager to
        // log.
        this.built = true;
    }
}
