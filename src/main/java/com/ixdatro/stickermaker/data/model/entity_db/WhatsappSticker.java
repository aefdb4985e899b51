/*
 * Represents one sticker with an id, a file path and a priority, plus per-item state
 * (addedTimestamp, isSelected, itemPosition) that setters can change after construction. Only
 * stickerId, path and priority are parcelled, compared, hashed and printed, so after a parcel
 * round trip the other three fields come back as 0, false and 0.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class WhatsappSticker implements Parcelable {
    private final long stickerId;
    private long addedTimestamp;
    private final String path;
    private boolean isSelected;
    private int priority;

    public static final Parcelable.Creator<WhatsappSticker> CREATOR = new Creator();
    private int itemPosition;

    public WhatsappSticker() {
        // Passes mask 7, whose bit 2 is set (7 & 2 = 2), so the null path is replaced by "" and
        // the result has id 0, path "" and priority 0.
        this(null, 7);
    }

    public WhatsappSticker(int priority, String path, long stickerId) {
        // path must be non-null; addedTimestamp, isSelected and itemPosition start at their
        // defaults.
        Intrinsics.checkNotNullParameter(path, "path");
        this.stickerId = stickerId;
        this.path = path;
        this.priority = priority;
    }

    public WhatsappSticker(String path, int defaultsMask) {
        // When bit 2 of defaultsMask is set, the given path is ignored and "" is used, which lets
        // a null path pass the non-null check; id and priority are always 0 here.
        this(0, (defaultsMask & 2) != 0 ? "" : path, 0L);
    }

    public final long getAddedTimestamp() {
        return this.addedTimestamp;
    }

    public final String getPath() {
        return this.path;
    }

    /** The sticker's file (its path); empty or null for the list's placeholder item. */
    public final String getFileName() {
        return this.path;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final long getStickerId() {
        return this.stickerId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAddedTimestamp(long addedTimestamp) {
        this.addedTimestamp = addedTimestamp;
    }

    /**
     * setItemPosition and setPosition both write the same itemPosition field.
     */
    public final void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final void setPosition(int position) {
        this.itemPosition = position;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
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
        if (!(other instanceof WhatsappSticker)) {
            return false;
        }
        WhatsappSticker whatsappSticker = (WhatsappSticker) other;
        // Two stickers that differ only in addedTimestamp, selection or position are equal;
        // because setPriority changes priority, it also changes equality and hashCode.
        if (this.stickerId != whatsappSticker.stickerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, whatsappSticker.path)) {
            return false;
        }
        return this.priority == whatsappSticker.priority;
    }

    @Override
    public final int hashCode() {
        // Folds stickerId, path and priority with multiplier 31, matching the fields equals uses;
        // path is dereferenced, so it must be non-null.
        return Integer.hashCode(this.priority) +
                (Long.hashCode(this.stickerId) * 31 + this.path.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WhatsappSticker(stickerId=");
        builder.append(this.stickerId);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match the reads in Creator: long, String, int.
        dest.writeLong(this.stickerId);
        dest.writeString(this.path);
        dest.writeInt(this.priority);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long stickerId = parcel.readLong();
            // A null string read from the parcel makes the constructor's non-null check throw.
            String path = parcel.readString();
            int priority = parcel.readInt();
            return new WhatsappSticker(
                    priority,
                    path,
                    stickerId
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new WhatsappSticker[size];
        }
    }
}
