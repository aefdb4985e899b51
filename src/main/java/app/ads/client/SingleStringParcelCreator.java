/*
 * Reads a SafeParcel object with a single string field, id 15, into a StringFieldParcel. Every
 * other field id is skipped.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.StringFieldParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id. If id 15 never appears
            // the value stays null; if it appears twice, the later string wins.
            if ((char) readInt != 15) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                value = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringFieldParcel(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringFieldParcel[size];
    }
}
