// Stand-in for the ad SDK's internal reward listener interface (play-services-ads-lite, not served here). Only
// passed along.
package com.google.android.gms.internal.ads;

public interface RewardListener {
}
