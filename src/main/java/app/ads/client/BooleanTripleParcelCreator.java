/*
 * Reads a SafeParcel object holding three booleans into a VideoOptionsParcel. It reads each field
 * header, matches it by id, and then decodes or skips the field until the object's end.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanTripleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id. The full header still goes to the
            // reader calls, which take the field size from it.
            char fieldId = (char) readInt;
            // Ids 2, 3 and 4 fill the constructor arguments in that order, and an absent field
            // stays false. For example, a parcel with only id 3 set to true builds (false, true,
            // false).
            if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }
}
