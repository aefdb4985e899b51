// Stand-in for the ad SDK's internal ad size parcel (play-services-ads-lite, not served here). The ad loader builders
// only pass it along.
package com.google.android.gms.ads.internal.client;

public final class AdSizeParcel {
}
