// Stand-in for the ad SDK's internal version-info parcel that the client API's getMobileAdsVersion returns
// (play-services-ads-lite, not served here).
package com.google.android.gms.internal.ads;

public final class MobileAdsVersionInfo {
}
