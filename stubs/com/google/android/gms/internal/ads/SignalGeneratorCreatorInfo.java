// Stand-in for the ad SDK's internal class whose static field the signal generator creator factory reads before it
// resolves a binder (play-services-ads-lite, not served here). Nothing sets it here.
package com.google.android.gms.internal.ads;

public final class SignalGeneratorCreatorInfo {
    public static int version;
}
