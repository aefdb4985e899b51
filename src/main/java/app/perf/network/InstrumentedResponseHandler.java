/*
 * Wraps an Apache HttpClient ResponseHandler so that each response first completes a Firebase
 * Performance network metric and then goes to the wrapped handler. The completion time is taken as
 * soon as handling starts, followed by the status code and, when present, the payload length and
 * content type. The metric is built before delegating, so the delegate's own processing time is
 * not counted.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ResponseHandler;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;
    public final ResponseHandler delegate;

    public InstrumentedResponseHandler(ResponseHandler delegate, Timer timer, NetworkRequestMetricBuilder builder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricBuilder = builder;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        NetworkRequestMetricBuilder builder = metricBuilder;
        Timer localTimer = timer;

        long currentTime = localTimer.getDurationMicros();
        builder.setTimeToResponseCompletedMicros(currentTime);

        StatusLine statusLine = response.getStatusLine();
        int statusCode = statusLine.getStatusCode();
        builder.setHttpResponseCode(statusCode);

        // A missing length or type leaves that field unset rather than failing the whole metric.
        Long contentLength = ProStatusCompanion.getContentLength(response);
        if (contentLength != null) {
            long lengthValue = contentLength.longValue();
            builder.setResponsePayloadBytes(lengthValue);
        }

        String contentType = ProStatusCompanion.getContentType(response);
        if (contentType != null) {
            builder.setResponseContentType(contentType);
        }

        builder.build();
        // Exceptions from the delegate surface only after the metric has been built.
        return this.delegate.handleResponse(response);
    }
}
