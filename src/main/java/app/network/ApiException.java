/*
 * Runtime exception for a failed API call that carries its ErrorType, plus any of the HTTP
 * response, status code, parsed server error body and cause that apply. The message handed to the
 * superclass comes from the cause. getMessage overrides it: it looks up the type's branch number
 * in ErrorTypeMap and takes its text from a different source for each type.
 */
package app.network;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

import types.ErrorType;

public final class ApiException extends RuntimeException {
    public final ErrorType errorType;
    public final int code;
    public final Response response;
    public final ServerErrorResponse serverError;

    /**
     * Each set bit in defaultsMask replaces one argument with its default. Bit 2 nulls
     * serverErrorResponse, 4 nulls response, 8 sets code to 0 and 16 nulls cause. For example,
     * mask 6 keeps code and cause but drops the error body and the response.
     */
    public ApiException(ErrorType errorType, ServerErrorResponse serverErrorResponse, Response response, int code, Throwable cause, int defaultsMask) {
        this(errorType, (defaultsMask & 2) != 0 ? null : serverErrorResponse, (defaultsMask & 4) != 0 ? null : response, (defaultsMask & 8) != 0 ? 0 : code, (defaultsMask & 16) != 0 ? null : cause);
    }

    private ApiException(ErrorType errorType, ServerErrorResponse serverErrorResponse, Response response, int code, Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
        // errorType must be non-null, or this check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
        this.serverError = serverErrorResponse;
        this.response = response;
        this.code = code;
    }

    @Override
    public final String getMessage() {
        // An ordinal that has no entry in the map reads 0 and reaches the final throw.
        int branch = ErrorTypeMap.$EnumSwitchMapping$0[this.errorType.ordinal()];
        if (branch == 1) {
            Response response = this.response;
            if (response != null) {
                // For HTTP errors this is the status message of the underlying OkHttp response, or
                // null when no response was given.
                return response.raw().message();
            }
            return null;
        } else if (branch == 2) {
            Throwable cause = getCause();
            if (cause != null) {
                return cause.getMessage();
            }
            return null;
        } else if (branch == 3) {
            ServerErrorResponse serverErrorResponse = this.serverError;
            if (serverErrorResponse != null) {
                List errors = serverErrorResponse.errors;
                if (errors != null) {
                    // For SERVER errors this is the first entry of errors, or null when the list
                    // is empty or absent.
                    return (String) CollectionsKt.getOrNull(errors, 0);
                }
            }
            return null;
        } else if (branch == 4) {
            Throwable cause = getCause();
            if (cause != null) {
                return cause.getMessage();
            }
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
