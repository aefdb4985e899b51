// Stand-in for the ad SDK's internal video options holder of an ad loader builder (play-services-ads-lite, not served
// here). The ad loader builders only pass it along.
package com.google.android.gms.internal.ads;

public interface VideoOptionsListener {
}
