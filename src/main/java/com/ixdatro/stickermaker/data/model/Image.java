/*
 * Holds one picked media item (path, media id, Uri, duration, timestamp) along with UI state: a
 * selection count, a touch point, and edited and animation flags. The item moves between Android
 * components as a Parcelable. The nested Creator rebuilds an Image by reading fields in exactly
 * the order writeToParcel writes them. Each nullable Long or Integer is preceded by a 0/1 presence
 * int. Touch point, isEdited and showAnimated are not written, so a rebuilt image has a zero touch
 * point, isEdited false and showAnimated true. Equality keys on path, or on timestamp when path is
 * empty.
 */
package com.ixdatro.stickermaker.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Image.Creator();
    private long duration;
    private Integer itemPosition;
    private boolean isAdsItem;
    private boolean isEdited;
    private Long mediaId;
    private String path;
    private int selectedTimes;
    private boolean showAnimated;
    private Long timestamp;
    private int touchCx;
    private int touchCy;
    private Uri uri;

    public static final class Creator implements Parcelable.Creator<Image> {
        @Override
        public final Image createFromParcel(Parcel parcel) {
            // Argument order here must match the write order: path, flagged mediaId, uri,
            // selectedTimes, duration, flagged timestamp, isAdsItem as an int, then flagged
            // itemPosition; reordering either side shifts every later read.
            return new Image(
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    (Uri) parcel.readParcelable(Image.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())
            );
        }

        @Override
        public final Image[] newArray(int size) {
            return new Image[size];
        }
    }

    public Image() {
        // Mask 255 sets bits 1, 2, 4 and 16, so the nulls passed are ignored and the result has
        // path "", null mediaId and uri, and duration 0.
        this((String) null, (Long) null, (Uri) null, 0L, 255);
    }

    public Image(
            String path,
            Long mediaId,
            Uri uri,
            int selectedTimes,
            long duration,
            Long timestamp,
            boolean isAdsItem,
            Integer itemPosition
    ) {
        this.path = path;
        this.mediaId = mediaId;
        this.uri = uri;
        this.selectedTimes = selectedTimes;
        this.duration = duration;
        this.timestamp = timestamp;
        this.isAdsItem = isAdsItem;
        this.itemPosition = itemPosition;
        // Every construction, including rebuilding from a parcel, starts with showAnimated true;
        // only hideAnimated clears it.
        this.showAnimated = true;
    }

    // Bits of mask select defaults for path (1), mediaId (2), uri (4) and duration (16)
    public Image(String path, Long mediaId, Uri uri, long duration, int mask) {
        // Fields the mask cannot touch always get fixed values: selectedTimes 0, timestamp null,
        // isAdsItem false, itemPosition null. For example, mask 4 with path "a" and duration 300
        // keeps "a" and 300 but forces uri to null.
        this(
                (mask & 1) != 0 ? "" : path,
                (mask & 2) != 0 ? null : mediaId,
                (mask & 4) != 0 ? null : uri,
                0,
                (mask & 16) != 0 ? 0L : duration,
                null,
                false,
                null
        );
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Integer getItemPosition() {
        return this.itemPosition;
    }

    public final Long getMediaId() {
        return this.mediaId;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getSelectedTimes() {
        return this.selectedTimes;
    }

    public final boolean getShowAnimated() {
        return this.showAnimated;
    }

    public final int getTouchCx() {
        return this.touchCx;
    }

    public final int getTouchCy() {
        return this.touchCy;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isEdited() {
        return this.isEdited;
    }

    public final void markEdited() {
        this.isEdited = true;
    }

    public final void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final void setSelectedTimes(int selectedTimes) {
        this.selectedTimes = selectedTimes;
    }

    /** How many times the image is picked (selectedTimes); 0 means it is not selected. */
    public final int isSelected() {
        // isSelected, getCount and getSelectedTimes all read the same field, and setCount and
        // setSelectedTimes both write it.
        return this.selectedTimes;
    }

    public final int getCount() {
        return this.selectedTimes;
    }

    public final void setCount(int count) {
        this.selectedTimes = count;
    }

    public final void hideAnimated() {
        this.showAnimated = false;
    }

    public final void setTouch(int cX, int cY) {
        this.touchCx = cX;
        this.touchCy = cY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Images with an empty path are compared by timestamp, others by path
    @Override
    public final boolean equals(Object obj) {
        // The other object's runtime class must be exactly Image; null yields a null class and
        // returns false.
        Class<?> otherClass = obj != null ? obj.getClass() : null;
        if (!Intrinsics.areEqual(Image.class, otherClass)) {
            return false;
        }
        Object key = this.path.length() == 0 ? this.timestamp : this.path;
        Image image = obj instanceof Image ? (Image) obj : null;
        // Which field of the other image is compared is chosen by this image's path, not the
        // other's. For example, with this path "" and timestamp 7, only the other's timestamp is
        // looked at.
        Object otherKey = image != null ? (this.path.length() == 0 ? image.timestamp : image.path) : null;
        if (Intrinsics.areEqual(key, otherKey)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the UTF-8 byte length plus String.hashCode of the path, plus the timestamp's
        // hash only when the path is empty, then made non-negative. For example, path "" with
        // timestamp 7 gives 0 + 0 + 7 = 7.
        byte[] bytes = this.path.getBytes(Charsets.UTF_8);
        int hashCode = bytes.length + this.path.hashCode();
        Long timestamp = this.timestamp;
        return Math.abs(hashCode + (this.path.length() == 0 && timestamp != null ? timestamp.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "Image(path=" + this.path + ", mediaId=" + this.mediaId + ", uri=" + this.uri + ", selectedTimes=" + this.selectedTimes + ", duration=" + this.duration + ", timestamp=" + this.timestamp + ", isAdsItem=" + this.isAdsItem + ", itemPosition=" + this.itemPosition + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order defines the parcel layout that Creator.createFromParcel reads back.
        parcel.writeString(this.path);
        Long mediaId = this.mediaId;
        if (mediaId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(mediaId);
        }
        parcel.writeParcelable(this.uri, flags);
        parcel.writeInt(this.selectedTimes);
        parcel.writeLong(this.duration);
        Long timestamp = this.timestamp;
        if (timestamp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(timestamp);
        }
        parcel.writeInt(this.isAdsItem ? 1 : 0);
        Integer itemPosition = this.itemPosition;
        if (itemPosition == null) {
            parcel.writeInt(0);
            // When itemPosition is null, only the 0 flag is written, which the reader takes as
            // absent without reading a value.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(itemPosition);
    }
}
