/*
 * Holds one online sticker pack as an immutable, parcelable value, keeping its sticker image URLs
 * both as the raw comma-separated listStickerUrl and as the list listUrls split from it in the
 * constructor. Only the eight constructor values travel through writeToParcel, and Creator
 * rebuilds the object through that same constructor, so listUrls is recomputed on every unparcel
 * instead of being stored. equals, hashCode and toString also use just those eight values and
 * leave the derived listUrls out.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WhatsappRalviRen implements Parcelable {
    private final long onlinePackId;

    private final String code;

    private final String name;

    private final boolean isAnimated;

    private final String zipUrl;

    private final String categorySlug;

    private final String listStickerUrl;

    private final long priority;

    public static final Companion Companion = new Companion(0);

    public static final Parcelable.Creator<WhatsappRalviRen> CREATOR = new Creator();

    /**
     * Derived from listStickerUrl and never reassigned after construction; it is not parcelled,
     * compared or hashed.
     */
    private List<String> listUrls;

    public WhatsappRalviRen(long onlinePackId, String code, String name, boolean isAnimated, String zipUrl,
                              String categorySlug, String listStickerUrl, long priority) {
        // Each String argument must be non-null; a null, including one read back from a parcel,
        // makes checkNotNullParameter throw before any field is set.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(zipUrl, "zipUrl");
        Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
        Intrinsics.checkNotNullParameter(listStickerUrl, "listStickerUrl");
        this.onlinePackId = onlinePackId;
        this.code = code;
        this.name = name;
        this.isAnimated = isAnimated;
        this.zipUrl = zipUrl;
        this.categorySlug = categorySlug;
        this.listStickerUrl = listStickerUrl;
        this.priority = priority;
        // Sticker URLs are stored as one comma-separated string
        this.listUrls = StringsKt.split(listStickerUrl, new String[]{","}, false, 0);
    }

    public final String getCategorySlug() {
        return this.categorySlug;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getListStickerUrl() {
        return this.listStickerUrl;
    }

    /**
     * Counts split pieces, not non-empty URLs: with limit 0 meaning no limit, "a,b" gives 2, and
     * an empty listStickerUrl still gives one empty piece, so the count is 1.
     */
    public final int getListUrlCount() {
        return this.listUrls.size();
    }

    /**
     * Returns the same field as getStickers, so both callers see the same list.
     */
    public final List getListUrls() {
        return this.listUrls;
    }

    /** The pack's sticker image urls (listUrls). */
    public final List getStickers() {
        return this.listUrls;
    }

    public final String getName() {
        return this.name;
    }

    public final long getOnlinePackId() {
        return this.onlinePackId;
    }

    public final long getPriority() {
        return this.priority;
    }

    public final String getZipUrl() {
        return this.zipUrl;
    }

    public final boolean isAnimated() {
        return this.isAnimated;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhatsappRalviRen)) {
            return false;
        }
        WhatsappRalviRen whatsappRalviRen = (WhatsappRalviRen) other;
        // Comparison stops at the first differing field; Strings go through Intrinsics.areEqual,
        // which also treats two nulls as equal.
        if (this.onlinePackId != whatsappRalviRen.onlinePackId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, whatsappRalviRen.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, whatsappRalviRen.name)) {
            return false;
        }
        if (this.isAnimated != whatsappRalviRen.isAnimated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipUrl, whatsappRalviRen.zipUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categorySlug, whatsappRalviRen.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listStickerUrl, whatsappRalviRen.listStickerUrl)) {
            return false;
        }
        return this.priority == whatsappRalviRen.priority;
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields that equals uses with multiplier 31, so equal packs hash
        // alike; every String field is dereferenced, relying on the constructor's non-null checks.
        int codeHash = (Long.hashCode(this.onlinePackId) * 31 + this.code.hashCode()) * 31;
        return Long.hashCode(this.priority) + (((((codeHash + this.name.hashCode()) * 31 + Boolean.hashCode(this.isAnimated)) * 31 + this.zipUrl.hashCode()) * 31 + this.categorySlug.hashCode()) * 31 + this.listStickerUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WhatsappRalviRen(onlinePackId=");
        builder.append(this.onlinePackId);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isAnimated=");
        builder.append(this.isAnimated);
        builder.append(", zipUrl=");
        builder.append(this.zipUrl);
        builder.append(", categorySlug=");
        builder.append(this.categorySlug);
        builder.append(", listStickerUrl=");
        builder.append(this.listStickerUrl);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here is the read order in Creator.createFromParcel; changing one side
        // alone would mix up fields of the same type, such as the five Strings.
        dest.writeLong(this.onlinePackId);
        dest.writeString(this.code);
        dest.writeString(this.name);
        // A boolean travels as an int, 1 for true and 0 for false; the reader maps any non-zero
        // value back to true.
        dest.writeInt(this.isAnimated ? 1 : 0);
        dest.writeString(this.zipUrl);
        dest.writeString(this.categorySlug);
        dest.writeString(this.listStickerUrl);
        dest.writeLong(this.priority);
    }

    public static final class Companion {
        /**
         * Carries no state; the int argument is ignored and only leads to the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the writeToParcel order; the
            // constructor re-splits listStickerUrl, so listUrls is rebuilt here.
            return new WhatsappRalviRen(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new WhatsappRalviRen[size];
        }
    }
}
