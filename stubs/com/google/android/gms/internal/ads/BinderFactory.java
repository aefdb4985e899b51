// Stand-in for the ad SDK's internal binder factory interface (play-services-ads-lite, not served here): turns a
// remote creator's binder into its interface proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public interface BinderFactory {
    Object create(IBinder binder);
}
