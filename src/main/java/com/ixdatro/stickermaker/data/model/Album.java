/*
 * Holds one media album for display and Parcelable transfer: an id, a name, a thumbnail given as a
 * file path or a resource id, an item count, and camera and Google Photos flags. Equality and the
 * hash cover all seven fields, comparing nulls as equal. writeToParcel and the Creator read and
 * write the fields in the same fixed order, with the nullable resource id sent as a presence flag
 * followed by its value.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class Album implements Parcelable {
   public static final Parcelable.Creator<Album> CREATOR = new Album.Creator();
   private String id;
   private String name;
   private String thumbnailPath;
   /**
    * Nullable and without a setter, so it can only be given through the seven-argument
    * constructor; isGooglePhoto is likewise set only there.
    */
   private Integer thumbnailRes;
   private int count;
   private boolean isCameraAlbum;
   private boolean isGooglePhoto;

   public Album() {
      // Mask 127 has the bits for id, name and isCameraAlbum set, so the result is Album(null,
      // null, null, null, 0, false, false).
      this(null, null, false, 127);
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getThumbnailPath() {
      return this.thumbnailPath;
   }

   public void setThumbnailPath(String thumbnailPath) {
      this.thumbnailPath = thumbnailPath;
   }

   public Integer getThumbnailRes() {
      return this.thumbnailRes;
   }

   public int getCount() {
      return this.count;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public boolean isCameraAlbum() {
      return this.isCameraAlbum;
   }

   public void setCameraAlbum(boolean isCameraAlbum) {
      this.isCameraAlbum = isCameraAlbum;
   }

   public boolean isGooglePhoto() {
      return this.isGooglePhoto;
   }

   public Album(String id, String name, String thumbnailPath, Integer thumbnailRes, int count, boolean isCameraAlbum, boolean isGooglePhoto) {
      super();
      this.id = id;
      this.name = name;
      this.thumbnailPath = thumbnailPath;
      this.thumbnailRes = thumbnailRes;
      this.count = count;
      this.isCameraAlbum = isCameraAlbum;
      this.isGooglePhoto = isGooglePhoto;
   }

   // Bits of mask select defaults: 1 for id, 2 for name, 32 for isCameraAlbum.
   public Album(String id, String name, boolean isCameraAlbum, int mask) {
      // The thumbnail, count and Google Photos flag always take null, 0 and false here. For
      // example, Album("a", "Camera", true, 0) keeps all three given values, while mask 1 replaces
      // the id with null and mask 32 forces isCameraAlbum to false.
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, null, null, 0, (mask & 32) != 0 ? false : isCameraAlbum, false);
   }

   public String toString() {
      String id = this.id;
      String name = this.name;
      String thumbnailPath = this.thumbnailPath;
      Integer thumbnailRes = this.thumbnailRes;
      int count = this.count;
      boolean isCameraAlbum = this.isCameraAlbum;
      boolean isGooglePhoto = this.isGooglePhoto;
      StringBuilder sb = new StringBuilder();
      sb.append("Album(id=");
      sb.append(id);
      sb.append(", name=");
      sb.append(name);
      sb.append(", thumbnailPath=");
      sb.append(thumbnailPath);
      sb.append(", thumbnailRes=");
      sb.append(thumbnailRes);
      sb.append(", count=");
      sb.append(count);
      sb.append(", isCameraAlbum=");
      sb.append(isCameraAlbum);
      sb.append(", isGooglePhoto=");
      sb.append(isGooglePhoto);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      String id = this.id;
      // Each field's hash is added to the running result and the total is multiplied by 31; a null
      // field adds 0, and the last flag is added without a final multiply.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String name = this.name;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      String thumbnailPath = this.thumbnailPath;
      result = (result + (thumbnailPath == null ? 0 : thumbnailPath.hashCode())) * 31;
      Integer thumbnailRes = this.thumbnailRes;
      result = (result + (thumbnailRes == null ? 0 : thumbnailRes.hashCode())) * 31;
      result = (result + Integer.hashCode(this.count)) * 31;
      result = (result + Boolean.hashCode(this.isCameraAlbum)) * 31;
      return Boolean.hashCode(this.isGooglePhoto) + result;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Album)) {
         return false;
      } else {
         Album album = (Album)o;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so albums
         // with the same null and non-null fields compare equal.
         if (!Intrinsics.areEqual(this.id, album.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, album.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailPath, album.thumbnailPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailRes, album.thumbnailRes)) {
            return false;
         } else if (this.count != album.count) {
            return false;
         } else if (this.isCameraAlbum != album.isCameraAlbum) {
            return false;
         } else {
            return this.isGooglePhoto == album.isGooglePhoto;
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeString(this.thumbnailPath);
      // A 0 or 1 presence flag comes before the value, so the reader can tell a null thumbnailRes
      // from a real resource id; the Creator depends on this exact layout.
      Integer thumbnailRes = this.thumbnailRes;
      if (thumbnailRes == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(thumbnailRes);
      }

      dest.writeInt(this.count);
      dest.writeInt(this.isCameraAlbum ? 1 : 0);
      dest.writeInt(this.isGooglePhoto ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads follow the write order. A flag of
         // 0 yields null and skips the value read; for example, ints 1 and 42 after the three
         // strings give thumbnailRes 42.
         return new Album(parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(),
               parcel.readInt() != 0, parcel.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new Album[size];
      }
   }
}
