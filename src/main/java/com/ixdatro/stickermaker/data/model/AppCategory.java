/*
 * Holds an immutable category entry with a position, optional name and icon resource ids, a
 * non-null prefix and two integer bounds, `from` and `to`. Equality and the hash cover all six
 * fields. The Parcelable form writes both nullable ids as a presence flag plus a value, and the
 * Creator reads everything back in the same order.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class AppCategory implements Parcelable {
   public static final Parcelable.Creator<AppCategory> CREATOR = new AppCategory.Creator();
   private final int position;
   private final Integer nameRes;
   private final Integer iconRes;
   private final String prefix;
   private final int from;
   private final int to;

   public AppCategory(int position, Integer nameRes, Integer iconRes, String prefix, int from, int to) {
      super();
      // The prefix must not be null; a null argument fails here before any field is set.
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      this.position = position;
      this.nameRes = nameRes;
      this.iconRes = iconRes;
      this.prefix = prefix;
      this.from = from;
      this.to = to;
   }

   // Bits of mask select defaults for position, nameRes, iconRes, prefix, from and to in that order.
   public AppCategory(Integer nameRes, Integer iconRes, int mask) {
      // Position, from and to always come from the mask, never from arguments. Mask 63 gives
      // position -1, nullable ids null, prefix "" and from = to = 1, while mask 62 gives position
      // 0. Without bit 8 the prefix is null and the main constructor rejects it, so callers must
      // set that bit.
      this((mask & 1) != 0 ? -1 : 0, (mask & 2) != 0 ? null : nameRes, (mask & 4) != 0 ? null : iconRes, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? 1 : 0, (mask & 32) != 0 ? 1 : 0);
   }

   public final Integer getNameRes() {
      return this.nameRes;
   }

   public final Integer getIconRes() {
      return this.iconRes;
   }

   public String toString() {
      int position = this.position;
      Integer nameRes = this.nameRes;
      Integer iconRes = this.iconRes;
      String prefix = this.prefix;
      int from = this.from;
      int to = this.to;
      StringBuilder sb = new StringBuilder();
      sb.append("AppCategory(position=");
      sb.append(position);
      sb.append(", nameRes=");
      sb.append(nameRes);
      sb.append(", iconRes=");
      sb.append(iconRes);
      sb.append(", prefix=");
      sb.append(prefix);
      sb.append(", from=");
      sb.append(from);
      sb.append(", to=");
      sb.append(to);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      int result = Integer.hashCode(this.position) * 31;
      Integer nameRes = this.nameRes;
      result = (result + (nameRes == null ? 0 : nameRes.hashCode())) * 31;
      Integer iconRes = this.iconRes;
      result = (result + (iconRes == null ? 0 : iconRes.hashCode())) * 31;
      // The prefix's hash can be used without a null check because the constructor guarantees a
      // non-null prefix.
      return Integer.hashCode(this.to) + ((result + this.prefix.hashCode()) * 31 + Integer.hashCode(this.from)) * 31;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AppCategory)) {
         return false;
      } else {
         AppCategory category = (AppCategory)o;
         if (this.position != category.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameRes, category.nameRes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconRes, category.iconRes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prefix, category.prefix)) {
            return false;
         } else if (this.from != category.from) {
            return false;
         } else {
            return this.to == category.to;
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.position);
      // A single local is reused for both nullable ids; each one is written as flag 0 when null,
      // or as flag 1 followed by the value.
      Integer resource = this.nameRes;
      if (resource == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(resource);
      }

      resource = this.iconRes;
      if (resource == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(resource);
      }

      dest.writeString(this.prefix);
      dest.writeInt(this.from);
      dest.writeInt(this.to);
   }

   public AppCategory() {
      // Mask 63 selects every default: position -1, no name or icon, an empty prefix, and from and
      // to both 1.
      this(null, null, 63);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads follow the write order: position, flag and nameRes, flag and iconRes, prefix,
         // from, then to. A flag of 0 gives null without consuming a value.
         return new AppCategory(parcel.readInt(),
               parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
               parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
               parcel.readInt(), parcel.readInt());
      }

      @Override
      public final Object[] newArray(int size) {
         return new AppCategory[size];
      }
   }
}
