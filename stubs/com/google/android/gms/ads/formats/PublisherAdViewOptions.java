// Stand-in for the ad SDK's PublisherAdViewOptions (play-services-ads-lite, not served here). The ad loader builders
// only pass it along.
package com.google.android.gms.ads.formats;

public final class PublisherAdViewOptions {
}
