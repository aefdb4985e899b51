// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, not served here): fills a
// network metric from an OkHttp response and ends it.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Records the response's request, code, body size and type and the two times, then ends the metric. */
    public static void sendNetworkMetric(Response response, NetworkRequestMetricBuilder builder, long startTimeMicros, long responseCompletedTimeMicros) {
        Request request = response.request();
        builder.setUrl(request.url().url().toString());
        builder.setHttpMethod(request.method());
        builder.setHttpResponseCode(response.code());
        ResponseBody body = response.body();
        if (body != null) {
            long length = body.contentLength();
            if (length != -1L) {
                builder.setResponsePayloadBytes(length);
            }
            if (body.contentType() != null) {
                builder.setResponseContentType(body.contentType().toString());
            }
        }
        builder.setRequestStartTimeMicros(startTimeMicros);
        builder.setTimeToResponseCompletedMicros(responseCompletedTimeMicros);
        builder.build();
    }
}
