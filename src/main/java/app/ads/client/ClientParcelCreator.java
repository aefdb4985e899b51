/*
 * Rebuilds a ClientParcel from a Parcel in SafeParcelable layout. It validates the object header
 * to find the end position, reads field 2 as an int, skips every other field, checks that reading
 * stopped exactly at the end, and builds ClientParcel from that int.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.ClientParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (true) {
            // Resetting i to 0 means a parcel without field 2 yields ClientParcel(0); the outer
            // loop returns on its first pass.
            i = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // the low 16 bits of the field header hold the field id
                char c = (char) (header & 65535);
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // If field 2 appears more than once, the last value read wins.
                    i = SafeParcelReader.readInt(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ClientParcel(i);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ClientParcel[i];
    }
}
