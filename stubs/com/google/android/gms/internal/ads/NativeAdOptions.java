// Stand-in for the ad SDK's internal native ad options parcel as the ad manager interface takes it
// (play-services-ads-lite, not served here). Only passed along.
package com.google.android.gms.internal.ads;

public final class NativeAdOptions {
}
