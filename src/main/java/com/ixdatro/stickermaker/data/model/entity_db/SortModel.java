/*
 * Stores a sort setting as two integer codes, what to sort by and in which direction, under a
 * fixed long id. sortBy and sortOrder can be changed after construction, while id cannot. Equality
 * and hashing cover all three fields. The parcel layout is id, sortBy, sortOrder, and the Creator
 * reads it back in that order.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class SortModel implements Parcelable {
    private final long id;
    private int sortBy;
    private int sortOrder;
    public static final Parcelable.Creator<SortModel> CREATOR = new SortModel.Creator();


    public SortModel() {
        // Goes through the int constructor, which yields id 0, sortBy 0 and sortOrder 0.
        this(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSortBy() {
        return this.sortBy;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (id hash × 31 + sortBy hash) × 31 + sortOrder hash, over the same fields equals
        // compares.
        return Integer.hashCode(this.sortOrder) + (Long.hashCode(this.id) * 31 + Integer.hashCode(this.sortBy)) * 31;
    }

    public final void setSortBy(int sortBy) {
        // A mutable field that equals and hashCode use, so changing it changes both for the same
        // instance.
        this.sortBy = sortBy;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public SortModel(int mask) {
        // The mask argument is not read; every call yields all-zero fields.
        this(0, 0, 0L);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Must match the read order in Creator.createFromParcel.
        dest.writeLong(this.id);
        dest.writeInt(this.sortBy);
        dest.writeInt(this.sortOrder);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortModel)) {
            return false;
        }
        SortModel sortModel = (SortModel) o;
        if (this.id != sortModel.id || this.sortBy != sortModel.sortBy || this.sortOrder != sortModel.sortOrder) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SortModel(id=" + this.id + ", sortBy=" + this.sortBy + ", sortOrder=" + this.sortOrder + ")";
    }

    /**
     * Parameters arrive as sortBy, sortOrder, id, which is not the field or parcel order; callers
     * must pass them in this order.
     */
    public SortModel(int sortBy, int sortOrder, long id) {
        this.id = id;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            int sortBy = parcel.readInt();
            int sortOrder = parcel.readInt();
            // The values are rearranged from the parcel order into the constructor's order.
            return new SortModel(sortBy, sortOrder, id);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SortModel[size];
        }
    }

}
