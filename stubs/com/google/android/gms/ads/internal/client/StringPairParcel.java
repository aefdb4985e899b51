// Stand-in for an internal ad-client parcel of the ad SDK (play-services-ads-lite, not served here) that carries two
// strings (its safe-parcel fields 1 and 2; a missing one stays null).
package com.google.android.gms.ads.internal.client;

public final class StringPairParcel {
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
