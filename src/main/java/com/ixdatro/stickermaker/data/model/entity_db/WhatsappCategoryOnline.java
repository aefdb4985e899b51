/*
 * Holds one sticker category as read from JSON through Gson field names. All six fields are final
 * and there are no setters, so an instance never changes once built. equals, hashCode and toString
 * all cover the six fields. The Parcel round trip writes them in constructor order rather than
 * declaration order, and Creator reads them back into that same constructor.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class WhatsappCategoryOnline implements Parcelable {
    public static final Parcelable.Creator<WhatsappCategoryOnline> CREATOR = new Creator();

    @SerializedName("id")
    private final long whatsappCategoryId;
    @SerializedName("background_color")
    private final String backgroundColor;
    @SerializedName("slug")
    private final String slug;
    @SerializedName("name") // Tên hiển thị category
    private final String name;
    @SerializedName("priority")
    private final int priority;
    @SerializedName("thumbnail_url")
    private final String thumbnailUrl;

    /**
     * Defaults: id 0, priority 0 and every string empty.
     */
    public WhatsappCategoryOnline() {
        this(0, "", "", 0, "", "");
    }

    /**
     * Parameter order differs from field order, with backgroundColor coming last here. The four
     * string checks throw on null, so the getters never return null.
     */
    public WhatsappCategoryOnline(long whatsappCategoryId, String slug, String name, int priority,
            String thumbnailUrl, String backgroundColor) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.whatsappCategoryId = whatsappCategoryId;
        this.slug = slug;
        this.name = name;
        this.priority = priority;
        this.thumbnailUrl = thumbnailUrl;
        this.backgroundColor = backgroundColor;
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    public int describeContents() {
        return 0;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getName() {
        return this.name;
    }

    public int getPriority() {
        return this.priority;
    }

    public int hashCode() {
        // Chains id, slug, name, priority and thumbnailUrl with the multiply-by-31 step, then adds
        // backgroundColor's hash. These are the fields equals uses, so equal categories hash
        // alike.
        return this.backgroundColor.hashCode()
                + ((((Long.hashCode(this.whatsappCategoryId) * 31 + this.slug.hashCode()) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.priority)) * 31 + this.thumbnailUrl.hashCode()) * 31;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public long getWhatsappCategoryId() {
        return this.whatsappCategoryId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhatsappCategoryOnline)) {
            return false;
        }
        WhatsappCategoryOnline that = (WhatsappCategoryOnline) other;
        // The primitives compare with == and the strings through areEqual; all six must match.
        return this.whatsappCategoryId == that.whatsappCategoryId
                && Intrinsics.areEqual(this.slug, that.slug)
                && Intrinsics.areEqual(this.name, that.name)
                && this.priority == that.priority
                && Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)
                && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor);
    }

    public String toString() {
        return "WhatsappCategoryOnline(whatsappCategoryId=" + this.whatsappCategoryId + ", slug="
                + this.slug + ", name=" + this.name
                + ", priority=" + this.priority + ", thumbnailUrl=" + this.thumbnailUrl
                + ", backgroundColor=" + this.backgroundColor + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is a long, two strings, an int, then two strings, and it must stay in
        // step with createFromParcel.
        dest.writeLong(this.whatsappCategoryId);
        dest.writeString(this.slug);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.backgroundColor);
    }

    public static final class Creator implements Parcelable.Creator<WhatsappCategoryOnline> {
        @Override
        public WhatsappCategoryOnline createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The reads line up with the constructor parameters: id, slug, name, priority,
            // thumbnailUrl, backgroundColor.
            return new WhatsappCategoryOnline(in.readLong(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public WhatsappCategoryOnline[] newArray(int size) {
            return new WhatsappCategoryOnline[size];
        }
    }
}
