/*
 * Holds one color string plus an optional list of gradient color strings and moves them through an
 * Android Parcel; equality and hashing cover both fields and accept null in either.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.ColorGradientCreator;

public final class ColorGradient implements Parcelable {

    /**
     * Parcel reader for this type; writeToParcel writes the color string and then the string list,
     * so a reader must take them in that same order.
     */
    public static final Creator<ColorGradient> CREATOR = new ColorGradientCreator();
    public String color;
    public List<String> gradients;

    public ColorGradient() {
        this(null, null);
    }

    public ColorGradient(String color) {
        this(color, null);
        Intrinsics.checkNotNullParameter(color, "color");
    }

    public ColorGradient(String color, List<String> gradients) {
        this.color = color;
        this.gradients = gradients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(color);
        dest.writeStringList(gradients);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorGradient)) return false;

        ColorGradient that = (ColorGradient) o;

        if (color != null ? !color.equals(that.color) : that.color != null) return false;
        return Intrinsics.areEqual(gradients, that.gradients);
    }

    @Override
    public int hashCode() {
        // Example: color "a" (hash 97) with null gradients gives 97 * 31 + 0 = 3007; equal objects
        // get equal hashes because equals and this method both use null-safe handling of the same
        // two fields.
        int result = color != null ? color.hashCode() : 0;
        result = 31 * result + (gradients != null ? gradients.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ColorGradient(" +
                "color=" + color +
                ", " +
                "gradients=" + gradients +
                ")";
    }
}
