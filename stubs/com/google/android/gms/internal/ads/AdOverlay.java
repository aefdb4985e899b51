// Stand-in for the ad SDK's internal ad overlay interface that the client API creates (play-services-ads-lite, not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface AdOverlay extends IInterface {
}
