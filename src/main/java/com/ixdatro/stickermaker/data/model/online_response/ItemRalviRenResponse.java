/*
 * Carries one sticker pack as read from JSON by Gson and turns it into the stored pack form
 * through toWhatsappRalviRen. That form keeps the id, code, name, animation flag, resource URL as
 * zipUrl, category slug and priority, and flattens the stickers' trimmed file URLs into one
 * comma-separated string; description, markUsed, markUsedVersion and resourceVersion do not reach
 * it. The type is also parcelable: the scalar fields go first, then a sticker count, then each
 * StickerOnlineResponse's own parcel data, and Creator reads them back in that exact order.
 */
package com.ixdatro.stickermaker.data.model.online_response;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ItemRalviRenResponse implements Parcelable {
    @SerializedName("category_slug")
    private final String categorySlug;
    @SerializedName("code")
    private final String code;
    @SerializedName("description")
    private final String description;
    @SerializedName("priority")
    private final long priority;
    @SerializedName("id")
    private final long id;
    @SerializedName("animated")
    private final boolean animated;
    @SerializedName("mark_used")
    private final boolean markUsed;
    @SerializedName("mark_used_version")
    private final int markUsedVersion;
    @SerializedName("name")
    private final String name;
    @SerializedName("resource_url")
    private final String resourceUrl;
    @SerializedName("resource_version")
    private final int resourceVersion;
    /**
     * Each element supplies a file URL for toWhatsappRalviRen and its own parcel form for
     * writeToParcel.
     */
    @SerializedName("stickers")
    private final List<StickerOnlineResponse> stickers;

    /**
     * Used by the platform to rebuild instances from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ItemRalviRenResponse> CREATOR = new ItemRalviRenResponse.Creator();

    /**
     * String fields must be non-null; stickers is not checked here, though toWhatsappRalviRen
     * and writeToParcel dereference it.
     */
    public ItemRalviRenResponse(String categorySlug, String code, String description, long priority, long id, boolean animated, boolean markUsed, int markUsedVersion, String name, String resourceUrl, int resourceVersion, ArrayList<StickerOnlineResponse> stickers) {
        Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        this.categorySlug = categorySlug;
        this.code = code;
        this.description = description;
        this.priority = priority;
        this.id = id;
        this.animated = animated;
        this.markUsed = markUsed;
        this.markUsedVersion = markUsedVersion;
        this.name = name;
        this.resourceUrl = resourceUrl;
        this.resourceVersion = resourceVersion;
        this.stickers = stickers;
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
        if (!(other instanceof ItemRalviRenResponse)) {
            return false;
        }
        ItemRalviRenResponse itemRalviRenResponse = (ItemRalviRenResponse) other;
        // Compares every field, ending with the sticker lists, which List equality checks element
        // by element in order.
        if (!Intrinsics.areEqual(this.categorySlug, itemRalviRenResponse.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, itemRalviRenResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, itemRalviRenResponse.description)) {
            return false;
        }
        if (this.priority != itemRalviRenResponse.priority) {
            return false;
        }
        if (this.id != itemRalviRenResponse.id) {
            return false;
        }
        if (this.animated != itemRalviRenResponse.animated) {
            return false;
        }
        if (this.markUsed != itemRalviRenResponse.markUsed) {
            return false;
        }
        if (this.markUsedVersion != itemRalviRenResponse.markUsedVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemRalviRenResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceUrl, itemRalviRenResponse.resourceUrl)) {
            return false;
        }
        if (this.resourceVersion != itemRalviRenResponse.resourceVersion) {
            return false;
        }
        return Intrinsics.areEqual(this.stickers, itemRalviRenResponse.stickers);
    }

    @Override
    public final int hashCode() {
        // Folds the eleven scalar fields with multiplier 31 in declaration order, then adds the
        // stickers list's hash; the String fields and stickers are dereferenced, so all of them
        // must be non-null.
        int partialHash = ((((((((((this.categorySlug.hashCode() * 31 + this.code.hashCode()) * 31 + this.description.hashCode()) * 31 + Long.hashCode(this.priority)) * 31 + Long.hashCode(this.id)) * 31 + Boolean.hashCode(this.animated)) * 31 + Boolean.hashCode(this.markUsed)) * 31 + Integer.hashCode(this.markUsedVersion)) * 31 + this.name.hashCode()) * 31 + this.resourceUrl.hashCode()) * 31 + Integer.hashCode(this.resourceVersion)) * 31;
        List<StickerOnlineResponse> list = this.stickers;
        return list.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        String categorySlug = this.categorySlug;
        String code = this.code;
        String description = this.description;
        long priority = this.priority;
        long id = this.id;
        boolean animated = this.animated;
        boolean markUsed = this.markUsed;
        int markUsedVersion = this.markUsedVersion;
        String name = this.name;
        String resourceUrl = this.resourceUrl;
        int resourceVersion = this.resourceVersion;
        List<StickerOnlineResponse> list = this.stickers;
        StringBuilder builder = new StringBuilder("ItemRalviRenResponse(categorySlug=").append(categorySlug).append(", code=").append(code).append(", description=");
        builder.append(description);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", id=");
        builder.append(id);
        builder.append(", animated=");
        builder.append(animated);
        builder.append(", markUsed=");
        builder.append(markUsed);
        builder.append(", markUsedVersion=");
        builder.append(markUsedVersion);
        builder.append(", name=");
        builder.append(name);
        builder.append(", resourceUrl=");
        builder.append(resourceUrl);
        builder.append(", resourceVersion=");
        builder.append(resourceVersion);
        builder.append(", stickers=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }

    public final WhatsappRalviRen toWhatsappRalviRen() {
        // A pack without stickers yields null instead of a pack, so callers must check the result.
        if (this.stickers.isEmpty()) {
            return null;
        }
        // collectionSizeOrDefault gives the list's own size here, so the buffer gets one slot per
        // sticker.
        ArrayList stickerUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.stickers, 10));
        for (StickerOnlineResponse sticker : this.stickers) {
            // Surrounding whitespace is trimmed from each URL, so " a/1.webp" and "a/2.webp "
            // become "a/1.webp,a/2.webp" after joining, which WhatsappRalviRen then splits back
            // into two URLs.
            stickerUrls.add(StringsKt.trim(sticker.getFileUrl()).toString());
        }
        // The URLs are joined with "," to match the split in WhatsappRalviRen; a URL containing
        // a comma would be split apart on read.
        return new WhatsappRalviRen(
                this.id,
                this.code,
                this.name,
                this.animated,
                this.resourceUrl,
                this.categorySlug,
                String.join(",", stickerUrls),
                this.priority
        );
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.categorySlug);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeLong(this.priority);
        dest.writeLong(this.id);
        // Booleans travel as ints, 1 or 0; Creator treats any non-zero value as true.
        dest.writeInt(this.animated ? 1 : 0);
        dest.writeInt(this.markUsed ? 1 : 0);
        dest.writeInt(this.markUsedVersion);
        dest.writeString(this.name);
        dest.writeString(this.resourceUrl);
        dest.writeInt(this.resourceVersion);
        List<StickerOnlineResponse> list = this.stickers;
        // The count is written before the stickers so that Creator knows how many to read; each
        // sticker then writes its own fields in place.
        dest.writeInt(list.size());
        Iterator<StickerOnlineResponse> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel exactly: three Strings, two longs, two booleans as
            // ints, an int, two Strings, an int, and then the sticker count.
            String categorySlug = parcel.readString();
            String code = parcel.readString();
            String description = parcel.readString();
            long priority = parcel.readLong();
            long id = parcel.readLong();
            boolean animated = parcel.readInt() != 0;
            boolean markUsed = parcel.readInt() != 0;
            int markUsedVersion = parcel.readInt();
            String name = parcel.readString();
            String resourceUrl = parcel.readString();
            int resourceVersion = parcel.readInt();
            int stickerCount = parcel.readInt();
            ArrayList stickers = new ArrayList(stickerCount);
            // Reads exactly stickerCount stickers; with a count of 0 the list stays empty, and
            // toWhatsappRalviRen on the rebuilt item returns null.
            for (int index = 0; index != stickerCount; index++) {
                stickers.add(StickerOnlineResponse.CREATOR.createFromParcel(parcel));
            }
            // Null Strings read from the parcel make the constructor's non-null checks throw.
            return new ItemRalviRenResponse(categorySlug, code, description, priority, id, animated, markUsed, markUsedVersion, name, resourceUrl, resourceVersion, stickers);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ItemRalviRenResponse[size];
        }
    }
}
