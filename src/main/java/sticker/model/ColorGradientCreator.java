/*
 * Parcelable creator that rebuilds a ColorGradient by reading a string and then a string list, in
 * that order. newArray supplies typed arrays for Parcel.
 */
package sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.model.ColorGradient;

import kotlin.jvm.internal.Intrinsics;

public final class ColorGradientCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match the parcel layout: the string first, then the list.
        return new ColorGradient(parcel.readString(), parcel.createStringArrayList());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ColorGradient[i];
    }
}
