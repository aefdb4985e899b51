// Stand-in for the ad SDK's internal native ad options parcel (play-services-ads-lite, not served here). The ad loader
// builders only pass it along.
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
}
