/*
 * Immutable description of one online sticker, filled by Gson from the keys description, file_url,
 * id, name and view_count, and carried between Android components as a Parcelable. writeToParcel
 * writes the five fields in declaration order. The Creator reads them back in that same order into
 * locals, then calls the constructor, whose parameter order differs (the ints first, then the
 * strings). Only fileUrl has a getter.
 */
package com.ixdatro.stickermaker.data.model.online_response;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class StickerOnlineResponse implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it turns a parcel back into this type.
     */
    public static final Parcelable.Creator<StickerOnlineResponse> CREATOR = new Creator();

    @SerializedName("description")
    private final String description;

    @SerializedName("file_url")
    private final String fileUrl;

    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    @SerializedName("view_count")
    private final int viewCount;

    public static final class Creator implements Parcelable.Creator<StickerOnlineResponse> {
        @Override
        public StickerOnlineResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read in the same order as writeToParcel
            String description = parcel.readString();
            String fileUrl = parcel.readString();
            int id = parcel.readInt();
            String name = parcel.readString();
            int viewCount = parcel.readInt();
            // The locals bridge the parcel order and the constructor order. Reading straight into
            // the argument list would follow the constructor's order, with id and viewCount first,
            // and so would no longer match writeToParcel.
            return new StickerOnlineResponse(id, viewCount, description, fileUrl, name);
        }

        @Override
        public StickerOnlineResponse[] newArray(int size) {
            return new StickerOnlineResponse[size];
        }
    }

    /**
     * All three strings are null-checked, so a parcel whose strings read back as null makes
     * createFromParcel throw. Both ints accept any value.
     */
    public StickerOnlineResponse(int id, int viewCount, String description, String fileUrl, String name) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.description = description;
        this.fileUrl = fileUrl;
        this.id = id;
        this.name = name;
        this.viewCount = viewCount;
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
        if (!(other instanceof StickerOnlineResponse)) {
            return false;
        }
        StickerOnlineResponse stickerOnlineResponse = (StickerOnlineResponse) other;
        // Compares in declaration order, with the strings null-safely and the ints directly.
        if (!Intrinsics.areEqual(this.description, stickerOnlineResponse.description) || !Intrinsics.areEqual(this.fileUrl, stickerOnlineResponse.fileUrl) || this.id != stickerOnlineResponse.id || !Intrinsics.areEqual(this.name, stickerOnlineResponse.name) || this.viewCount != stickerOnlineResponse.viewCount) {
            return false;
        }
        return true;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with viewCount added last.
        // For example, string hashes 1, 2 and 4, id 3 and viewCount 5 give
        // (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        return Integer.hashCode(this.viewCount) + (((this.description.hashCode() * 31 + this.fileUrl.hashCode()) * 31 + Integer.hashCode(this.id)) * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order defines the parcel layout, so any change needs the same change in
        // createFromParcel.
        parcel.writeString(this.description);
        parcel.writeString(this.fileUrl);
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.viewCount);
    }

    @Override
    public final String toString() {
        String description = this.description;
        String fileUrl = this.fileUrl;
        int id = this.id;
        String name = this.name;
        int viewCount = this.viewCount;
        StringBuilder sb = new StringBuilder("StickerOnlineResponse(description=").append(description).append(", fileUrl=").append(fileUrl).append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", viewCount=");
        return sb.append(viewCount).append(")").toString();
    }
}
