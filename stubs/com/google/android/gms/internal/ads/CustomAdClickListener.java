// Stand-in for the ad SDK's internal click listener of a custom-format ad (play-services-ads-lite, not served here).
// The ad loader builders only pass it along.
package com.google.android.gms.internal.ads;

public interface CustomAdClickListener {
}
