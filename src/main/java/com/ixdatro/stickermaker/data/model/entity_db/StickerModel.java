/*
 * Pairs a sticker's file path with the id of its category. The path is fixed, while the category
 * id can be reassigned. Both fields must be non-null and take part in equals and hashCode. A
 * parcel carries the path first and then the category id.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StickerModel implements Parcelable {
    private final String path;
    private String categoryId;
    public static final Parcelable.Creator<StickerModel> CREATOR = new StickerModel.Creator();


    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Reassigning the category changes equals and hashCode for this instance.
     */
    public final void setCategoryId(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public StickerModel() {
        // Starts with both the path and the category id as empty strings.
        this("", "");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Creator reads path first and categoryId second, matching this order.
        dest.writeString(this.path);
        dest.writeString(this.categoryId);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerModel)) {
            return false;
        }
        StickerModel stickerModel = (StickerModel) obj;
        if (!Intrinsics.areEqual(this.path, stickerModel.path) || !Intrinsics.areEqual(this.categoryId, stickerModel.categoryId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes path hash × 31 + categoryId hash, over the two fields equals compares.
        return this.categoryId.hashCode() + (this.path.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StickerModel(path=" + this.path + ", categoryId=" + this.categoryId + ")";
    }

    public StickerModel(String path, String categoryId) {
        // Rejects null for either field, which the parcel Creator also relies on.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.path = path;
        this.categoryId = categoryId;
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's checks rather than
            // producing a half-empty model.
            return new StickerModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StickerModel[size];
        }
    }

}
