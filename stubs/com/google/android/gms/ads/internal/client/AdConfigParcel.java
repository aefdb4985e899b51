// Stand-in for an internal ad-client parcel of the ad SDK (play-services-ads-lite, not served here): the ad config
// that a config callback accepts. Nothing here reads it.
package com.google.android.gms.ads.internal.client;

public final class AdConfigParcel {
}
