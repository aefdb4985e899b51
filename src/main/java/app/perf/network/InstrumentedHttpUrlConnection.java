/*
 * Wraps an HttpURLConnection and mirrors its calls while filling a request metric builder with the
 * URL, method, start time, response code, content type, payload size and timings. requestStartTime
 * and responseStartTime start at -1 and are set on the first call that needs them; later calls
 * keep that first value. Each response-side method calls prepareRequest first. Streams are wrapped
 * in InstrumentedInputStream or InstrumentedOutputStream with the same builder and timer, while
 * non-stream content completes the metric at once. equals, hashCode and toString defer to the
 * wrapped connection.
 */
package app.perf.network;

import com.google.android.gms.internal.ads.pl2;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.j0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import perflog.PerfLogger;
import perfmetric.RequestMetricBuilder;
import perfproto.RequestMetric;

public final class InstrumentedHttpUrlConnection {
    /**
     * Used only by getErrorStream, to log a failed response-code lookup.
     */
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final RequestMetricBuilder metricBuilder;
    public final HttpURLConnection connection;
    public final Timer timer;
    /**
     * -1 means not yet recorded. connect and prepareRequest set this value once and then leave it
     * alone.
     */
    public long requestStartTime = -1L;
    public long responseStartTime = -1L;

    public InstrumentedHttpUrlConnection(HttpURLConnection conn, Timer timer, RequestMetricBuilder builder) {
        this.connection = conn;
        this.metricBuilder = builder;
        this.timer = timer;
        // The URL is recorded at construction, before any request call that could fail.
        builder.setUrl(conn.getURL().toString());
    }

    public final void connect() throws IOException {
        long startTime = requestStartTime;
        RequestMetricBuilder builder = metricBuilder;
        Timer localTimer = timer;

        // Same guard as in prepareRequest, so connect followed by getInputStream records a single
        // start time.
        if (startTime == -1L) {
            localTimer.i();
            requestStartTime = localTimer.f;
            builder.setRequestStartTime(requestStartTime);
        }

        try {
            // An IOException is rethrown unchanged, so callers see the same failure as with the
            // bare connection.
            connection.connect();
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }
    }

    public final Object getContentStream() throws IOException {
        Timer localTimer = timer;
        prepareRequest();

        // The code is fetched outside the try, so an IOException here propagates without passing
        // through the catch below.
        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = metricBuilder;
        builder.setHttpResponseCode(responseCode);

        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }

        // For stream content, completion is left to InstrumentedInputStream, which receives the
        // builder. Other content is already complete, so the payload size comes from
        // Content-Length (-1 when unknown) and the metric is built here.
        if (content instanceof InputStream) {
            builder.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, builder, localTimer);
        } else {
            builder.setResponseContentType(connection.getContentType());
            builder.setResponsePayloadBytes(connection.getContentLength());
            builder.setTimeToResponseCompleted(localTimer.a());
            builder.build();
            return content;
        }
    }

    /**
     * Same flow as getContentStream, with getContent restricted to the requested classes.
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Timer localTimer = timer;
        prepareRequest();

        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = metricBuilder;
        builder.setHttpResponseCode(responseCode);

        Object content;
        try {
            content = connection.getContent(classes);
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }

        if (content instanceof InputStream) {
            builder.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, builder, localTimer);
        } else {
            builder.setResponseContentType(connection.getContentType());
            builder.setResponsePayloadBytes(connection.getContentLength());
            builder.setTimeToResponseCompleted(localTimer.a());
            builder.build();
            return content;
        }
    }

    public final InputStream getErrorStream() {
        HttpURLConnection urlConn = connection;
        RequestMetricBuilder builder = metricBuilder;
        prepareRequest();

        // Unlike the other response methods, a failed code lookup is only logged, so callers still
        // get the error stream.
        try {
            int responseCode = urlConn.getResponseCode();
            builder.setHttpResponseCode(responseCode);
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = urlConn.getErrorStream();
        // HttpURLConnection returns null when there is no error body, and that null is returned as
        // is, without a wrapper.
        if (errorStream != null) {
            Timer localTimer = timer;
            errorStream = new InstrumentedInputStream(errorStream, builder, localTimer);
        }

        return errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer localTimer = timer;
        prepareRequest();

        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = metricBuilder;
        builder.setHttpResponseCode(responseCode);

        // The code and content type are recorded before the stream opens. Only an exception from
        // getInputStream itself goes through the catch below.
        String contentType = connection.getContentType();
        builder.setResponseContentType(contentType);

        InputStream stream;
        try {
            InputStream inputStream = connection.getInputStream();
            if (inputStream != null) {
                stream = new InstrumentedInputStream(inputStream, builder, localTimer);
            } else {
                stream = inputStream;
            }
            return stream;
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public final OutputStream getOutputStream() throws IOException {
        Timer localTimer = timer;
        RequestMetricBuilder builder = metricBuilder;

        // prepareRequest is not called here, so writing a body alone records neither the start
        // time nor the method.
        try {
            OutputStream outputStream = connection.getOutputStream();
            OutputStream stream;
            if (outputStream != null) {
                stream = new InstrumentedOutputStream(outputStream, builder, localTimer);
            } else {
                stream = outputStream;
            }
            return stream;
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        prepareRequest();

        long startTime = responseStartTime;
        Timer localTimer = timer;
        RequestMetricBuilder builder = metricBuilder;

        // The first call fixes the time at which the response was initiated. Later calls to this
        // method or to getResponseMessage keep that value.
        if (startTime == -1L) {
            long currentTime = localTimer.a();
            responseStartTime = currentTime;

            j0_2 protoBuilder = builder.protoBuilder;
            protoBuilder.l();
            RequestMetric.setTimeToResponseInitiated((RequestMetric) protoBuilder.g, currentTime);
        }

        try {
            int code = connection.getResponseCode();
            builder.setHttpResponseCode(code);
            return code;
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection urlConn = connection;
        prepareRequest();

        long startTime = responseStartTime;
        Timer localTimer = timer;
        RequestMetricBuilder builder = metricBuilder;

        if (startTime == -1L) {
            long currentTime = localTimer.a();
            responseStartTime = currentTime;

            j0_2 protoBuilder = builder.protoBuilder;
            protoBuilder.l();
            RequestMetric.setTimeToResponseInitiated((RequestMetric) protoBuilder.g, currentTime);
        }

        try {
            // The message is read first. The code is then fetched only to record it, and the
            // message is what gets returned.
            String message = urlConn.getResponseMessage();
            int code = urlConn.getResponseCode();
            builder.setHttpResponseCode(code);
            return message;
        } catch (IOException e) {
            pl2.u(localTimer, builder, builder);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Records the start time once and the HTTP method on every call, so a method changed between
     * calls overwrites the earlier one.
     */
    public final void prepareRequest() {
        long startTime = requestStartTime;
        RequestMetricBuilder builder = metricBuilder;

        if (startTime == -1L) {
            Timer localTimer = timer;
            localTimer.i();
            requestStartTime = localTimer.f;
            builder.setRequestStartTime(requestStartTime);
        }

        HttpURLConnection urlConn = connection;
        String reqMethod = urlConn.getRequestMethod();
        if (reqMethod != null) {
            builder.setHttpMethod(reqMethod);
        } else {
            // Without an explicit method, a connection that writes a body is a POST
            boolean doOutput = urlConn.getDoOutput();
            String method = doOutput ? "POST" : "GET";
            builder.setHttpMethod(method);
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
