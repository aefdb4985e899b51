// Stand-in for the ad SDK's binder proxy of the initialization callback (play-services-ads-lite, not served here):
// wraps a remote callback binder under the given interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
