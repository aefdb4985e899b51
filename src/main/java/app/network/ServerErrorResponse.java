/*
 * Holds an error body from the server: a message and a list of errors, with value equality,
 * hashing and a readable toString over both fields. Both fields start as null, and neither shown
 * constructor assigns them.
 */
package app.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServerErrorResponse {
    public final List errors = null;
    public final String message = null;

    public ServerErrorResponse() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerErrorResponse)) {
            return false;
        }
        ServerErrorResponse serverErrorResponse = (ServerErrorResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two fresh instances compare equal.
        if (!Intrinsics.areEqual(this.message, serverErrorResponse.message) || !Intrinsics.areEqual(this.errors, serverErrorResponse.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        int errorsHash = 0;
        // The hash is the message hash times 31 plus the errors hash, with null counting as 0. Two
        // null fields therefore give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List list = this.errors;
        if (list != null) {
            errorsHash = list.hashCode();
        }
        return hashCode + errorsHash;
    }

    @Override
    public final String toString() {
        return "ServerErrorResponse(message=" + this.message + ", errors=" + this.errors + ")";
    }

    /**
     * The int argument is ignored.
     */
    public ServerErrorResponse(int i) {
    }
}
