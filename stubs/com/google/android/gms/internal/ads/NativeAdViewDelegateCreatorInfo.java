// Stand-in for the ad SDK's internal class whose static field the native ad view delegate resolver reads before it
// resolves a binder (play-services-ads-lite, not served here). Nothing sets it here.
package com.google.android.gms.internal.ads;

public final class NativeAdViewDelegateCreatorInfo {
    public static int version;
}
