package app.perf.network;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * Reads the length and type of an Apache HTTP response from its headers, for the network metric.
 */
public final class ProStatusCompanion {
    private ProStatusCompanion() {
    }

    /** The Content-Length header as a number, or null when it is missing or not a number. */
    public static Long getContentLength(HttpResponse response) {
        try {
            // Apache HttpCore matches header names without regard to case, so the lower-case name
            // also finds "Content-Length".
            Header header = response.getFirstHeader("content-length");
            // Only text that is not a number gives null; a negative number parses and is returned
            // as it is.
            return header != null ? Long.valueOf(Long.parseLong(header.getValue())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header's value, or null when it is missing. */
    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }
}
