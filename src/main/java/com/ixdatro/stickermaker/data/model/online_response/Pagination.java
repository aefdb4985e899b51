/*
 * Immutable paging details from a JSON "pagination" object, filled by Gson through the annotated
 * keys and also passed between Android components as a Parcelable. writeToParcel writes page,
 * pageSize, totalPages and totalRecords as four ints. The Creator reads them back in that order
 * straight into the constructor, whose parameters follow the same order. Only totalPages has a
 * getter.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class Pagination implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when unparcelling, so it has to stay
     * public and keep that name.
     */
    public static final Parcelable.Creator<Pagination> CREATOR = new Creator();

    @SerializedName("page")
    private final int page;

    @SerializedName("page_size")
    private final int pageSize;

    @SerializedName("total_pages")
    private final int totalPages;

    @SerializedName("total_records")
    private final int totalRecords;

    public static final class Creator implements Parcelable.Creator<Pagination> {
        @Override
        public Pagination createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads map to page, pageSize,
            // totalPages and totalRecords in the order writeToParcel wrote them.
            return new Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    }

    public Pagination(int page, int pageSize, int totalPages, int totalRecords) {
        this.page = page;
        this.pageSize = pageSize;
        this.totalPages = totalPages;
        this.totalRecords = totalRecords;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors, since only ints are
        // written.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pagination)) {
            return false;
        }
        Pagination pagination = (Pagination) other;
        if (this.page != pagination.page || this.pageSize != pagination.pageSize || this.totalPages != pagination.totalPages || this.totalRecords != pagination.totalRecords) {
            return false;
        }
        return true;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints with multiplier 31 in field order. Page 1, size 20, 5 pages and 90
        // records give ((1*31+20)*31+5)*31+90 = 49256.
        return Integer.hashCode(this.totalRecords) + ((Integer.hashCode(this.page) * 31 + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.totalPages)) * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.page);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.totalPages);
        parcel.writeInt(this.totalRecords);
    }

    @Override
    public final String toString() {
        int page = this.page;
        int pageSize = this.pageSize;
        int totalPages = this.totalPages;
        int totalRecords = this.totalRecords;
        StringBuilder sb = new StringBuilder("Pagination(page=").append(page).append(", pageSize=").append(pageSize).append(", totalPages=");
        sb.append(totalPages);
        sb.append(", totalRecords=");
        sb.append(totalRecords);
        sb.append(")");
        return sb.toString();
    }
}
