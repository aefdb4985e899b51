/*
 * Parcelable creator that rebuilds a TextStickerModel by reading its fields one by one in a fixed
 * sequence.
 */
package sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import kotlin.jvm.internal.Intrinsics;

public final class TextStickerModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates the arguments left to right, so their order is exactly the parcel layout.
        // The first ColorGradient is read with no flag. The other five nested objects, three
        // ColorGradients, one TextHighlightModel and one PresetModel, are each preceded by an int
        // flag where 0 means null. The enum names go through valueOf, which throws
        // IllegalArgumentException for an unknown name and NullPointerException for a null string.
        TextStickerModel textStickerModel = new TextStickerModel(parcel.readString(), parcel.readString(), (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readString(), TextAlignment.valueOf(parcel.readString()), TextCase.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readInt() == 0 ? null : (TextHighlightModel) TextHighlightModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : (PresetModel) PresetModel.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        return textStickerModel;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TextStickerModel[i];
    }
}
