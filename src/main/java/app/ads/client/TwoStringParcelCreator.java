/*
 * Decodes a SafeParcel object with two string fields into a StringPairParcel. Id 1 becomes the
 * first constructor argument and id 2 the second, any other id is skipped, and an absent field
 * stays null.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.StringPairParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header name the field. The whole header is still passed
            // on, because the reader takes the field size from it.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                second = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end position returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
