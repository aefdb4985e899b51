// Stand-in for the ad SDK's internal ad request parcel that a load call carries (play-services-ads-lite, not served
// here). The ad manager interface only passes it along.
package com.google.android.gms.ads.internal.client;

public final class LoadAdParcel {
}
