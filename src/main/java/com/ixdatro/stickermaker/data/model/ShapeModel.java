/*
 * An immutable pair of a thumbnail path and a mask path, carried through a Parcel. The Creator
 * reads thumbPath then maskPath, matching the order writeToParcel writes them, and equality and
 * hashCode both use these two fields.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeModel implements Parcelable {
    public static final Parcelable.Creator<ShapeModel> CREATOR = new ShapeModel.Creator();
    private final String maskPath;
    private final String thumbPath;

    public static final class Creator implements Parcelable.Creator<ShapeModel> {
        @Override
        public final ShapeModel createFromParcel(Parcel parcel) {
            // The constructor takes thumbPath first, so the two reads line up with the write
            // order; swapping them would exchange the paths.
            return new ShapeModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final ShapeModel[] newArray(int size) {
            return new ShapeModel[size];
        }
    }

    public ShapeModel(String thumbPath, String maskPath) {
        this.thumbPath = thumbPath;
        this.maskPath = maskPath;
    }

    public final String getMaskPath() {
        return this.maskPath;
    }

    public final String getThumbPath() {
        return this.thumbPath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeModel)) {
            return false;
        }
        ShapeModel shapeModel = (ShapeModel) obj;
        return Intrinsics.areEqual(this.thumbPath, shapeModel.thumbPath) && Intrinsics.areEqual(this.maskPath, shapeModel.maskPath);
    }

    @Override
    public final int hashCode() {
        // The hash combines the two paths as thumbPath.hashCode() * 31 + maskPath.hashCode(). For
        // example, "a" (97) and "b" (98) give 97 * 31 + 98 = 3105.
        return this.maskPath.hashCode() + (this.thumbPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShapeModel(thumbPath=" + this.thumbPath + ", maskPath=" + this.maskPath + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.thumbPath);
        parcel.writeString(this.maskPath);
    }
}
