// Stand-in for the ad SDK's native ad view delegate creator interface (play-services-ads-lite, not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface INativeAdViewDelegateCreator extends IInterface {
}
