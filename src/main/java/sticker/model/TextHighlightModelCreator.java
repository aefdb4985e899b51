/*
 * Parcelable creator that rebuilds a TextHighlightModel from two optional lists of Integers read
 * one after the other.
 */
package sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.model.TextHighlightModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TextHighlightModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList firstList;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int i = 0;
        ArrayList secondList = null;
        // Each list is preceded by a flag int, where 0 means null. Otherwise a size follows, then
        // that many ints. Example: the ints 1, 2, 7, 9, 0 give a first list [7, 9] and a null
        // second list.
        if (parcel.readInt() == 0) {
            firstList = null;
        } else {
            int firstSize = parcel.readInt();
            // A negative size makes the ArrayList constructor throw IllegalArgumentException.
            ArrayList values = new ArrayList(firstSize);
            for (int j = 0; j != firstSize; j++) {
                values.add(Integer.valueOf(parcel.readInt()));
            }
            firstList = values;
        }
        if (parcel.readInt() != 0) {
            int secondSize = parcel.readInt();
            secondList = new ArrayList(secondSize);
            // Reuses i from the top of the method as the loop counter, starting at 0.
            while (i != secondSize) {
                secondList.add(Integer.valueOf(parcel.readInt()));
                i++;
            }
        }
        return new TextHighlightModel(firstList, secondList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TextHighlightModel[i];
    }
}
