// Stand-in for the ad SDK's internal initialization callback interface (play-services-ads-lite, not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface InitializationCallback extends IInterface {
}
