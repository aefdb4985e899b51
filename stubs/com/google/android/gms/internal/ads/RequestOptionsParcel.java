// Stand-in for the ad SDK's internal request (content URL) options parcel (play-services-ads-lite, not served here).
// The ad loader builders only pass it along.
package com.google.android.gms.internal.ads;

public final class RequestOptionsParcel {
}
