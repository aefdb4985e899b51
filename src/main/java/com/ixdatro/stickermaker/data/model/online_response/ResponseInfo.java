/*
 * Immutable code-and-message pair used for the "meta" object of ListRalviRenResponse, readable
 * from JSON through Gson and transferable as a Parcelable. writeToParcel writes the code as an int
 * and then the message as a string. The Creator reads them back in that order into the
 * constructor, which rejects a null message.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseInfo implements Parcelable {
    public static final Parcelable.Creator<ResponseInfo> CREATOR = new Creator();

    @SerializedName("code")
    private final int code;

    @SerializedName("message")
    private final String message;

    public static final class Creator implements Parcelable.Creator<ResponseInfo> {
        @Override
        public ResponseInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readInt has to come before readString to match writeToParcel. If the string reads
            // back as null, the constructor's null check throws.
            return new ResponseInfo(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResponseInfo[] newArray(int size) {
            return new ResponseInfo[size];
        }
    }

    public ResponseInfo(int code, String message) {
        // The message is required, while the code may be any int, including zero or a negative
        // value.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseInfo)) {
            return false;
        }
        ResponseInfo responseInfo = (ResponseInfo) other;
        if (this.code != responseInfo.code || !Intrinsics.areEqual(this.message, responseInfo.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as Meta: the code times 31 plus the message hash, so code 2 contributes 62.
        return this.message.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        int code = this.code;
        String message = this.message;
        StringBuilder sb = new StringBuilder("ResponseInfo(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
