// Stand-in for an internal ad-client parcel of the ad SDK (play-services-ads-lite, not served here) that carries one
// int (its safe-parcel field 2).
package com.google.android.gms.ads.internal.client;

public final class ClientParcel {
    public final int value;

    public ClientParcel(int value) {
        this.value = value;
    }
}
