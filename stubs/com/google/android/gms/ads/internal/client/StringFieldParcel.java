// Stand-in for an internal ad-client parcel of the ad SDK (play-services-ads-lite, not served here) that carries one
// string (its safe-parcel field 15).
package com.google.android.gms.ads.internal.client;

public final class StringFieldParcel {
    public final String value;

    public StringFieldParcel(String value) {
        this.value = value;
    }
}
