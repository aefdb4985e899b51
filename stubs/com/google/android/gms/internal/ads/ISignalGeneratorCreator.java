// Stand-in for the ad SDK's signal generator creator interface (play-services-ads-lite, not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ISignalGeneratorCreator extends IInterface {
}
