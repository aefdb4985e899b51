/*
 * Records that a sticker, by its numeric id, belongs to a pack, by its string id, together with
 * the time it was added. All three fields are fixed at construction, and equals and hashCode treat
 * the record as a plain value over all of them. writeToParcel and Creator carry the fields across
 * Android parcels in the order packId, stickerId, addedTimestamp.
 */
package com.ixdatro.stickermaker.data.model.entity_db;


import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PackStickerCrossRef implements Parcelable {
    private final long addedTimestamp;
    private final String packId;
    private final long stickerId;
    public static final Parcelable.Creator<PackStickerCrossRef> CREATOR = new PackStickerCrossRef.Creator();


    /**
     * The parameter order, sticker id, timestamp, then pack id, differs from the parcel order, and
     * callers must keep them apart; packId must not be null.
     */
    public PackStickerCrossRef(long stickerId, long addedTimestamp, String packId) {
        Intrinsics.checkNotNullParameter(packId, "packId");
        this.packId = packId;
        this.stickerId = stickerId;
        this.addedTimestamp = addedTimestamp;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final long getAddedTimestamp() {
        return this.addedTimestamp;
    }

    public final String getPackId() {
        return this.packId;
    }

    public final long getStickerId() {
        return this.stickerId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.packId.hashCode() * 31;
        // Works out to (packId hash × 31 + stickerId hash) × 31 + timestamp hash, so two records
        // equal under equals share a hash.
        return Long.hashCode(this.addedTimestamp) + (hashCode + Long.hashCode(this.stickerId)) * 31;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Creator reads these three values back in this same order.
        dest.writeString(this.packId);
        dest.writeLong(this.stickerId);
        dest.writeLong(this.addedTimestamp);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackStickerCrossRef)) {
            return false;
        }
        PackStickerCrossRef packStickerCrossRef = (PackStickerCrossRef) o;
        if (Intrinsics.areEqual(this.packId, packStickerCrossRef.packId)) {
            if (this.stickerId == packStickerCrossRef.stickerId && this.addedTimestamp == packStickerCrossRef.addedTimestamp) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PackStickerCrossRef(packId=" + this.packId + ", stickerId=" + this.stickerId + ", addedTimestamp="
                + this.addedTimestamp + ")";
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string from the parcel fails the constructor's packId check.
            String packId = parcel.readString();
            long stickerId = parcel.readLong();
            long addedTimestamp = parcel.readLong();
            // The values are rearranged here into the constructor's parameter order.
            return new PackStickerCrossRef(stickerId, addedTimestamp, packId);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PackStickerCrossRef[size];
        }
    }

}
