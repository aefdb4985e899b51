/*
 * Models one background choice for a sticker as a special type, a gradient start and end, an image
 * path and a mutable selection flag. The four strings are fixed at construction, and only the
 * selection flag can change afterwards. isSameColor and matches compare what is drawn and ignore
 * the path and the selection flag, while equals and hashCode compare all five fields.
 * writeToParcel and Creator send and restore the fields in one fixed order for Android parcels.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class BackgroundColor implements Parcelable {
    /**
     * Holds no state; the int passed to its constructor is ignored.
     */
    public static final Companion Companion = new Companion(0);
    private final String from;
    public static final String IMAGE = "image";
    private final String pathImage;
    public static final String PICK_COLOR = "pick_color";
    /**
     * The only mutable field, changed by setSelected; equals and hashCode include it, so toggling
     * it changes both results for the same object.
     */
    private boolean isSelected;
    private final String to;
    private final String typeSpecial;
    public static final String TRANSPARENT = "transparent";
    public static final Parcelable.Creator<BackgroundColor> CREATOR = new BackgroundColor.Creator();


    /**
     * Builds a new instance with all five fields, including the current selection flag, so the
     * copy starts out equal to the source.
     */
    public static BackgroundColor copy(BackgroundColor color) {
        return new BackgroundColor(color.typeSpecial, color.from, color.to, color.pathImage, color.isSelected);
    }

    /**
     * Delegates to copy, so both entry points give the same result.
     */
    public static BackgroundColor copyOf(BackgroundColor color) {
        return copy(color);
    }

    /** Same test as isSameColor. */
    public final boolean matches(BackgroundColor other) {
        return isSameColor(other);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getPathImage() {
        return this.pathImage;
    }

    public final String getTo() {
        return this.to;
    }

    public final String getTypeSpecial() {
        return this.typeSpecial;
    }

    public final boolean isPickColor() {
        // Null-safe comparison, so a null typeSpecial simply gives false.
        return Intrinsics.areEqual(this.typeSpecial, PICK_COLOR);
    }

    // Two picked colors always count as the same; otherwise type and gradient ends must match.
    public final boolean isSameColor(BackgroundColor other) {
        // Fails fast on a null argument instead of comparing against nothing.
        Intrinsics.checkNotNullParameter(other, "other");
        if (Intrinsics.areEqual(this.typeSpecial, PICK_COLOR) && Intrinsics.areEqual(other.typeSpecial, PICK_COLOR)) {
            return true;
        }
        // For two non-picked colors, pathImage and isSelected are ignored and null fields match
        // null. For example, two "image" entries with null ends but different paths count as the
        // same.
        return Intrinsics.areEqual(this.typeSpecial, other.typeSpecial) && Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.to, other.to);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is typeSpecial, from, to, pathImage, then the flag; Creator.createFromParcel
        // reads in exactly this order, and changing one side alone would shift every field.
        dest.writeString(this.typeSpecial);
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.pathImage);
        // The boolean travels as an int, 1 or 0, and Creator turns any nonzero value back into
        // true.
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    public BackgroundColor() {
        // Mask 31 sets bits 1, 2, 4 and 8, so all four strings become null and the selection flag
        // starts false.
        this(null, null, null, null, 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundColor)) {
            return false;
        }
        BackgroundColor backgroundColor = (BackgroundColor) o;
        if (Intrinsics.areEqual(this.typeSpecial, backgroundColor.typeSpecial)) {
            if (Intrinsics.areEqual(this.from, backgroundColor.from)) {
                if (Intrinsics.areEqual(this.to, backgroundColor.to)) {
                    // Unlike isSameColor, full equality also requires the same image path and the
                    // same selection state.
                    if (Intrinsics.areEqual(this.pathImage, backgroundColor.pathImage) && this.isSelected == backgroundColor.isSelected) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int pathImageHash;
        String typeSpecial = this.typeSpecial;
        // Null fields hash to 0, matching equals, which treats two nulls as equal.
        int typeSpecialHash = typeSpecial == null ? 0 : typeSpecial.hashCode();
        String from = this.from;
        int fromHash = from == null ? 0 : from.hashCode();
        String to = this.to;
        int toHash = to == null ? 0 : to.hashCode();
        String pathImage = this.pathImage;
        if (pathImage != null) {
            pathImageHash = pathImage.hashCode();
        } else {
            pathImageHash = 0;
        }
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step.
        // An all-null, unselected instance hashes to Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.isSelected) + (((((((typeSpecialHash * 31) + fromHash) * 31) + toHash) * 31) + pathImageHash) * 31);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override // java.lang.Object
    public final String toString() {
        String typeSpecial = this.typeSpecial;
        String from = this.from;
        String to = this.to;
        String pathImage = this.pathImage;
        boolean isSelected = this.isSelected;
        return new StringBuilder("BackgroundColor(typeSpecial=").append(typeSpecial).append(", from=").append(from).append(", to=").append(to)
                .append(", pathImage=").append(pathImage).append(", isSelected=").append(isSelected).append(")")
                .toString();
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public BackgroundColor(String typeSpecial, String from, String to, String pathImage, int mask) {
        // Bits 1, 2, 4 and 8 replace typeSpecial, from, to and pathImage with null. For example,
        // mask 6 keeps typeSpecial and pathImage and nulls both gradient ends. The flag is always
        // false here.
        this((mask & 1) != 0 ? null : typeSpecial, (mask & 2) != 0 ? null : from, (mask & 4) != 0 ? null : to, (mask & 8) != 0 ? null : pathImage, false);
    }

    public BackgroundColor(String typeSpecial, String from, String to, String pathImage, boolean isSelected) {
        this.typeSpecial = typeSpecial;
        this.from = from;
        this.to = to;
        this.pathImage = pathImage;
        this.isSelected = isSelected;
    }


    public static final class Companion {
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
            // The arguments are evaluated left to right, so the reads follow writeToParcel's
            // order.
            return new BackgroundColor(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BackgroundColor[size];
        }
    }

}
