// Stand-in for the ad SDK's internal ad request parcel (play-services-ads-lite, not served here). The lightweight ad
// loader only passes it along.
package com.google.android.gms.ads.internal.client;

public final class AdRequestParcel {
}
