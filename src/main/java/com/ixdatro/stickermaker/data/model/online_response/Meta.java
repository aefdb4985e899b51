/*
 * Status block from a JSON "meta" object, holding an integer code and a message, with value
 * equality and a readable toString for logging.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Meta {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) other;
        // Compares the int code directly and the message null-safely.
        if (this.code != meta.code || !Intrinsics.areEqual(this.message, meta.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Code hash times 31 plus the message hash; for code 2 that is 62 plus the message's hash.
        // The message must be non-null.
        return this.message.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        int code = this.code;
        String message = this.message;
        StringBuilder sb = new StringBuilder("Meta(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
