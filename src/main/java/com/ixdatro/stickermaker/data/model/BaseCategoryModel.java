/*
 * Holds a category parsed by Gson from the id, name, count, priority and background_color keys,
 * plus local download and display state that starts at defaults. Only the first six fields travel
 * through a Parcel; the local thumbnail path and the position, progress, update and ads fields
 * come back as "" or zero/false after unparcelling. Both parcel methods are final and the Creator
 * always builds this base class.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class BaseCategoryModel implements Parcelable {
   public static final Parcelable.Creator<BaseCategoryModel> CREATOR = new BaseCategoryModel.Creator();
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;
   @SerializedName("count")
   private int count;
   @SerializedName("priority")
   private int priority;
   @SerializedName("background_color")
   private String backgroundColor;
   private boolean isDownloaded;
   private String localThumbPath;
   private int itemPosition;
   private boolean isDownloading;
   private int downloadProgress;
   private boolean needUpdate;
   private boolean isAdsItem;

   public BaseCategoryModel() {
      // Defaults are count 0, priority 0, an empty id and name, the colour "#F2F2F2" and not
      // downloaded.
      this(0, 0, "", "", "#F2F2F2", false);
   }

   public BaseCategoryModel(int count, int priority, String id, String name, String backgroundColor, boolean isDownloaded) {
      super();
      // id, name and backgroundColor must not be null; Gson, however, fills fields without calling
      // this constructor.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
      this.id = id;
      this.name = name;
      this.count = count;
      this.priority = priority;
      this.backgroundColor = backgroundColor;
      this.isDownloaded = isDownloaded;
      // The local path starts as "" rather than null.
      this.localThumbPath = "";
   }

   public final int describeContents() {
      return 0;
   }

   /**
    * Final, so subclasses are parcelled with these six fields only, and unparcelling them yields a
    * plain BaseCategoryModel.
    */
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeInt(this.count);
      dest.writeInt(this.priority);
      dest.writeString(this.backgroundColor);
      dest.writeInt(this.isDownloaded ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads happen in the same order as writeToParcel; any nonzero int is treated as true for
         // isDownloaded.
         String id = parcel.readString();
         String name = parcel.readString();
         int count = parcel.readInt();
         int priority = parcel.readInt();
         String backgroundColor = parcel.readString();
         boolean isDownloaded;
         if (parcel.readInt() != 0) {
            isDownloaded = true;
         } else {
            isDownloaded = false;
         }

         return (Object)(new BaseCategoryModel(count, priority, id, name, backgroundColor, isDownloaded));
      }

      @Override
      public final Object[] newArray(int size) {
         return new BaseCategoryModel[size];
      }
   }
}
