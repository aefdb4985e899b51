/*
 * Describes a sticker pack kept on the device: an id, a name, a sticker count and flags for
 * animated, online and private packs. Those six values are the ones that equals compares and that
 * are hashed, printed and sent through the Parcel. itemPosition, imageDataVersion, lastModified
 * and trayImageName live only in the instance, so a copy rebuilt by Creator has them at their
 * defaults. The no-argument constructor goes through the mask constructor to get a fresh random
 * packId.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WhatsappPackLocal implements Parcelable {
    public static final Parcelable.Creator<WhatsappPackLocal> CREATOR = new Creator();

    private final boolean isAnimated;
    private final String packId;
    /**
     * Both the initializer and the constructor set "tray_image.png", and no shown method changes
     * it.
     */
    private String trayImageName = "tray_image.png";
    private final String name;
    private final boolean isPrivatePack;
    private final int count;
    private int itemPosition = 0;
    private boolean isOnlinePack;
    private int imageDataVersion = 0;
    private long lastModified = 0L;

    public WhatsappPackLocal() {
        // 63 is binary 111111, so the mask constructor picks a random UUID for packId, an empty
        // name and false for both flags.
        this(null, false, false, 63);
    }

    public WhatsappPackLocal(String packId, String name, boolean isAnimated, int count, boolean isOnlinePack, boolean isPrivatePack) {
        // Both checks throw on null, so packId and name are never null in a built object.
        Intrinsics.checkNotNullParameter(packId, "packId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.packId = packId;
        this.name = name;
        this.isAnimated = isAnimated;
        this.count = count;
        this.isOnlinePack = isOnlinePack;
        this.isPrivatePack = isPrivatePack;
        this.trayImageName = "tray_image.png";
    }

    // Mỗi bit trong mask chọn giá trị mặc định cho tham số tương ứng; bit 1 sinh packId ngẫu nhiên
    public WhatsappPackLocal(String name, boolean isAnimated, boolean isPrivatePack, int mask) {
        // Bit 1 must be set: when it is clear, packId is passed as null and the main constructor's
        // check throws. On this path count is always 0 and isOnlinePack is always false. Example:
        // mask 1 with name "Cats" gives a random id, the name "Cats" and the given flags.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : null, (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? false : isAnimated, 0, false, (mask & 0x20) != 0 ? false : isPrivatePack);
    }

    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the same count as getCount.
     */
    public int getStickerCount() {
        return this.count;
    }

    public int getImageDataVersion() {
        return this.imageDataVersion;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public int hashCode() {
        // Chains packId, name, isAnimated, count and isOnlinePack with the multiply-by-31 step,
        // then adds the isPrivatePack hash. These are the six fields equals compares, so equal
        // packs hash alike.
        return Boolean.hashCode(this.isPrivatePack) + ((((this.packId.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.isAnimated)) * 31 + Integer.hashCode(this.count)) * 31 + Boolean.hashCode(this.isOnlinePack)) * 31;
    }

    public String getName() {
        return this.name;
    }

    // Phần tên sau dấu "_" cuối cùng
    public String getNameSuffix() {
        // With no underscore, lastIndexOf gives -1 and the start index is 0, so the whole name
        // comes back. "pack_12" gives "12", and "pack_" gives an empty string.
        String strSubstring = this.name.substring(this.name.lastIndexOf("_") + 1, this.name.length());
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    /**
     * The id the sticker app knows the pack by: its packId.
     */
    public String getIdentifier() {
        return this.packId;
    }

    public String getPackId() {
        return this.packId;
    }

    public boolean isAnimated() {
        return this.isAnimated;
    }

    public String toString() {
        String packId = this.packId;
        String name = this.name;
        boolean isAnimated = this.isAnimated;
        int count = this.count;
        boolean isOnlinePack = this.isOnlinePack;
        boolean isPrivatePack = this.isPrivatePack;
        StringBuilder builder = new StringBuilder("WhatsappPackLocal(packId=").append(packId).append(", name=").append(name).append(", isAnimated=");
        builder.append(isAnimated);
        builder.append(", count=");
        builder.append(count);
        builder.append(", isOnlinePack=");
        builder.append(isOnlinePack);
        builder.append(", isPrivatePack=");
        builder.append(isPrivatePack);
        builder.append(")");
        return builder.toString();
    }

    public boolean isOnlinePack() {
        return this.isOnlinePack;
    }

    public boolean isPrivatePack() {
        return this.isPrivatePack;
    }

    public void setImageDataVersion(int value) {
        this.imageDataVersion = value;
    }

    public void setLastModified(long value) {
        this.lastModified = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhatsappPackLocal)) {
            return false;
        }
        WhatsappPackLocal that = (WhatsappPackLocal) other;
        return Intrinsics.areEqual(this.packId, that.packId)
                && Intrinsics.areEqual(this.name, that.name)
                && this.isAnimated == that.isAnimated
                && this.count == that.count
                && this.isOnlinePack == that.isOnlinePack
                && this.isPrivatePack == that.isPrivatePack;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Written in constructor order: two strings, isAnimated as 0 or 1, count, then the two
        // flags as 0 or 1.
        dest.writeString(this.packId);
        dest.writeString(this.name);
        dest.writeInt(this.isAnimated ? 1 : 0);
        dest.writeInt(this.count);
        dest.writeInt(this.isOnlinePack ? 1 : 0);
        dest.writeInt(this.isPrivatePack ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<WhatsappPackLocal> {
        @Override
        public WhatsappPackLocal createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads back in that order, and any non-zero int counts as true.
            return new WhatsappPackLocal(in.readString(), in.readString(), in.readInt() != 0, in.readInt(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public WhatsappPackLocal[] newArray(int size) {
            return new WhatsappPackLocal[size];
        }
    }

}
