/*
 * Holds a mutable snapshot of one item's download state: its list position, a progress value, and
 * downloading and downloaded flags. The bind methods copy those four values from a StickerCategory
 * or a TextFontModel, and updateCategory and updateFont simply forward to them. equals returns
 * false for every argument and hashCode uses Object's identity hash, so equality is never based on
 * field values. The Parcelable form writes the four fields in order.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo implements Parcelable {
   public static final Parcelable.Creator<DownloadInfo> CREATOR = new DownloadInfo.Creator();
   private int itemPosition;
   private int downloadProgress;
   private boolean isDownloading;
   private boolean isDownloaded;

   public DownloadInfo() {
      // Goes through the mask constructor, so a new instance starts with itemPosition -1, progress
      // 0 and both flags false.
      this(0);
   }

   public DownloadInfo(int itemPosition, int downloadProgress, boolean isDownloading, boolean isDownloaded) {
      super();
      this.itemPosition = itemPosition;
      this.downloadProgress = downloadProgress;
      this.isDownloading = isDownloading;
      this.isDownloaded = isDownloaded;
   }

   // Every field takes its default value, whatever the mask.
   public DownloadInfo(int mask) {
      this(-1, 0, false, false);
   }

   public final int getItemPosition() {
      return this.itemPosition;
   }

   public final int getDownloadProgress() {
      return this.downloadProgress;
   }

   public final boolean isDownloading() {
      return this.isDownloading;
   }

   public final boolean isDownloaded() {
      return this.isDownloaded;
   }

   public final void bindStickerCategory(StickerCategory stickerCategory) {
      Intrinsics.checkNotNullParameter(stickerCategory, "stickerCategory");
      // Copies the four values at call time; later changes to the category are not reflected until
      // it is bound again.
      this.itemPosition = stickerCategory.getItemPosition();
      this.downloadProgress = stickerCategory.getDownloadProgress();
      this.isDownloading = stickerCategory.isDownloading();
      this.isDownloaded = stickerCategory.isDownloaded();
   }

   public final void bindTextFont(TextFontModel font) {
      Intrinsics.checkNotNullParameter(font, "font");
      // Copies the font's values the same way, replacing whatever the last bind set.
      this.itemPosition = font.getItemPosition();
      this.downloadProgress = font.getDownloadProgress();
      this.isDownloading = font.isDownloading();
      this.isDownloaded = font.isDownloaded();
   }

   /** Same as bindStickerCategory (the name the download coroutines use). */
   public final void updateCategory(StickerCategory stickerCategory) {
      bindStickerCategory(stickerCategory);
   }

   /** Same as bindTextFont (the name the download coroutines use). */
   public final void updateFont(TextFontModel font) {
      bindTextFont(font);
   }

   public String toString() {
      int itemPosition = this.itemPosition;
      int downloadProgress = this.downloadProgress;
      boolean isDownloading = this.isDownloading;
      boolean isDownloaded = this.isDownloaded;
      StringBuilder sb = new StringBuilder();
      sb.append("DownloadInfo(itemPosition=");
      sb.append(itemPosition);
      sb.append(", downloadProgress=");
      sb.append(downloadProgress);
      sb.append(", isDownloading=");
      sb.append(isDownloading);
      sb.append(", isDownloaded=");
      sb.append(isDownloaded);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      // Object's identity hash, which is unaffected by the mutable fields.
      return super.hashCode();
   }

   public boolean equals(Object o) {
      // False for any argument, the same instance included, so collection lookups such as contains
      // or indexOf never find a DownloadInfo.
      return false;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The order is position, progress, downloading flag, downloaded flag, each flag as 1 or 0;
      // the Creator reads in the same order.
      dest.writeInt(this.itemPosition);
      dest.writeInt(this.downloadProgress);
      dest.writeInt(this.isDownloading ? 1 : 0);
      dest.writeInt(this.isDownloaded ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Any nonzero flag value is read as true.
         int itemPosition = parcel.readInt();
         int downloadProgress = parcel.readInt();
         boolean isDownloading;
         if (parcel.readInt() != 0) {
            isDownloading = true;
         } else {
            isDownloading = false;
         }

         boolean isDownloaded;
         if (parcel.readInt() != 0) {
            isDownloaded = true;
         } else {
            isDownloaded = false;
         }

         return (Object)(new DownloadInfo(itemPosition, downloadProgress, isDownloading, isDownloaded));
      }

      @Override
      public final Object[] newArray(int size) {
         return new DownloadInfo[size];
      }
   }
}
