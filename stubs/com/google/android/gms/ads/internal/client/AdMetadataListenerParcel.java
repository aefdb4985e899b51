// Stand-in for the ad SDK's internal ad metadata listener parcel (play-services-ads-lite, not served here). The ad
// manager interface only passes it along.
package com.google.android.gms.ads.internal.client;

public final class AdMetadataListenerParcel {
}
