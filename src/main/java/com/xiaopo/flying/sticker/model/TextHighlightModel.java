/*
 * Pairs two optional lists of int colors and writes them to an Android Parcel, with null-safe
 * equality, hashing and text form over both lists.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.TextHighlightModelCreator;

public final class TextHighlightModel implements Parcelable {

    public static final Creator<TextHighlightModel> CREATOR = new TextHighlightModelCreator();
    public final List<Integer> colors;
    public final List<Integer> gradients;

    public TextHighlightModel() {
        this(null, null);
    }

    public TextHighlightModel(List<Integer> colors, List<Integer> gradients) {
        this.colors = colors;
        this.gradients = gradients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each list is written as a presence flag, then its size and its elements. Example: colors
        // [5, 7] with null gradients writes 1, 2, 5, 7, 0; an empty list writes 1, 0, so empty and
        // null stay distinguishable.
        if (this.colors == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.colors.size());
            Iterator it = this.colors.iterator();
            while (it.hasNext()) {
                // Elements are unboxed through Number.intValue, one int per element.
                dest.writeInt(((Number) it.next()).intValue());
            }
        }
        if (this.gradients == null) {
            dest.writeInt(0);
            // Returning here skips the size and elements, leaving only the 0 flag for a null
            // gradients list.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(this.gradients.size());
        Iterator it2 = this.gradients.iterator();
        while (it2.hasNext()) {
            dest.writeInt(((Number) it2.next()).intValue());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextHighlightModel)) return false;

        TextHighlightModel that = (TextHighlightModel) o;

        // areEqual treats two null lists as equal and otherwise defers to List.equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(colors, that.colors)) return false;
        return Intrinsics.areEqual(gradients, that.gradients);
    }

    @Override
    public int hashCode() {
        int result = colors != null ? colors.hashCode() : 0;
        result = 31 * result + (gradients != null ? gradients.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextHighlightModel(" +
                "colors=" + colors +
                ", " +
                "gradients=" + gradients +
                ")";
    }
}
