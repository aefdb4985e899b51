/*
 * Parcel values carry no names, so adding, dropping or reordering a read here without the same
 * change in the writer shifts every later field.
 */
package sticker.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.model.PresetModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a PresetModel back in the order PresetModel.writeToParcel writes it; booleans come as ints.
 */
public final class PresetModelCreator implements Parcelable.Creator<PresetModel> {
    @Override // android.os.Parcelable.Creator
    public final PresetModel createFromParcel(Parcel parcel) {
        // A null parcel throws here, before any value is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The bitmap is read with PresetModel's class loader; each createFloatArray call yields
        // null when a null array was written.
        return new PresetModel(parcel.readString(), parcel.readString(),
                (Bitmap) parcel.readParcelable(PresetModel.class.getClassLoader()),
                parcel.createFloatArray(), parcel.createFloatArray(), parcel.readFloat(),
                parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final PresetModel[] newArray(int i) {
        return new PresetModel[i];
    }
}
