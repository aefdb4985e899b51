/*
 * Pairs one online category with its list of WhatsappRalviRen entries. Equality and the hash
 * compare both parts. To parcel it, the category writes itself, then the list size and each
 * element follow; the Creator rebuilds them in that order through each class's CREATOR.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryWithRalviRen implements Parcelable {
   public static final Parcelable.Creator<CategoryWithRalviRen> CREATOR = new CategoryWithRalviRen.Creator();
   private final WhatsappCategoryOnline categoryOnline;
   private List<WhatsappRalviRen> listRalviRen;

   /**
    * The given list is stored directly without a copy, so later changes the caller makes to it are
    * visible here.
    */
   public CategoryWithRalviRen(WhatsappCategoryOnline categoryOnline, ArrayList listRalviRen) {
      super();
      Intrinsics.checkNotNullParameter(categoryOnline, "categoryOnline");
      Intrinsics.checkNotNullParameter(listRalviRen, "listRalviRen");
      this.categoryOnline = categoryOnline;
      this.listRalviRen = listRalviRen;
   }

   public final WhatsappCategoryOnline getCategoryOnline() {
      return this.categoryOnline;
   }

   /**
    * Returns the stored list itself, so changes through it alter this object and its equality and
    * hash.
    */
   public final List getListRalviRen() {
      return this.listRalviRen;
   }

   public String toString() {
      WhatsappCategoryOnline categoryOnline = this.categoryOnline;
      List listRalviRen = this.listRalviRen;
      StringBuilder sb = new StringBuilder();
      sb.append("CategoryWithRalviRen(categoryOnline=");
      sb.append(categoryOnline);
      sb.append(", listRalviRen=");
      sb.append(listRalviRen);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      // Combines the category's hash times 31 with the list's hash; the list hash depends on its
      // elements and their order.
      return this.categoryOnline.hashCode() * 31 + this.listRalviRen.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CategoryWithRalviRen)) {
         return false;
      } else {
         CategoryWithRalviRen online = (CategoryWithRalviRen)o;
         if (!Intrinsics.areEqual(this.categoryOnline, online.categoryOnline)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.listRalviRen, online.listRalviRen);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The category goes first, then the element count, then each element; the Creator reads in
      // exactly this order, so the size tells it how many elements follow.
      this.categoryOnline.writeToParcel(dest, flags);
      List<WhatsappRalviRen> listRalviRen = this.listRalviRen;
      dest.writeInt(listRalviRen.size());
      Iterator<WhatsappRalviRen> iterator = listRalviRen.iterator();

      while(iterator.hasNext()) {
         iterator.next().writeToParcel(dest, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         WhatsappCategoryOnline categoryOnline = WhatsappCategoryOnline.CREATOR.createFromParcel(parcel);
         // The count drives the loop below; a count of 0 gives an empty list.
         int size = parcel.readInt();
         // Pre-sizes the list to the count just read.
         ArrayList listRalviRen = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            listRalviRen.add(WhatsappRalviRen.CREATOR.createFromParcel(parcel));
         }

         return (Object)(new CategoryWithRalviRen(categoryOnline, listRalviRen));
      }

      @Override
      public final Object[] newArray(int size) {
         return new CategoryWithRalviRen[size];
      }
   }
}
