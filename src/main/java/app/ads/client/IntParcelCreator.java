/*
 * Rebuilds a ClientParcel from a SafeParcel-encoded parcel holding a single int field with id 2.
 * Any other field is skipped, and a missing field leaves the value at 0.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.ClientParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int num = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader)
        {
            int readHeader = parcel.readInt();
            // The low 16 bits of each header are the field id, so a header of 0x00040002 selects
            // field 2. If field 2 appears twice, the last value read wins.
            if ((65535 & readHeader) != '\002')
            {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else
            {
                num = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ClientParcel(num);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientParcel[i];
    }
}
