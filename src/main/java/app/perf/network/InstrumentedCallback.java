/*
 * Wraps an OkHttp Callback so that a Firebase Performance network metric is recorded before each
 * outcome is passed to the wrapped callback. The metric builder is created from the given
 * TransportManager at construction, while the start time and timer come from the caller. On
 * failure, it fills in the URL and method from the request, the start time and elapsed duration,
 * logs the metric as an error, and then forwards. On success, it hands the response, builder,
 * start time and elapsed duration to sendNetworkMetric, and then forwards.
 */
package app.perf.network;

import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.transport.TransportManager;

public final class InstrumentedCallback implements Callback {
    public final Callback callback;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final long requestStartTime;
    public final Timer timer;

    public InstrumentedCallback(Callback callback, TransportManager transportManager,
                                Timer timer, long requestStartTime) {
        this.callback = callback;
        this.metricBuilder = new NetworkRequestMetricBuilder(transportManager);
        this.requestStartTime = requestStartTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Request request = call.request();
        NetworkRequestMetricBuilder builder = metricBuilder;

        // Each null check lets a partial request still log its timing, leaving the missing fields
        // unset.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                URL impl = url.url();
                String urlString = impl.toString();
                builder.setUrl(urlString);
            }

            String method = request.method();
            if (method != null) {
                builder.setHttpMethod(method);
            }
        }

        long startTime = requestStartTime;
        builder.setRequestStartTimeMicros(startTime);

        // The duration is read after the URL and method are set. The wrapped callback runs only
        // after the error is logged.
        builder.setTimeToResponseCompletedMicros(timer.getDurationMicros()); NetworkRequestMetricBuilderUtil.logError(builder);
        callback.onFailure(call, exception);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Elapsed time is taken before the metric is sent, so the send is not counted in it.
        long endTime = timer.getDurationMicros();
        FirebasePerfOkHttpClient.sendNetworkMetric(response, metricBuilder, requestStartTime, endTime);
        callback.onResponse(call, response);
    }
}
