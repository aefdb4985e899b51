// Stand-in for the ad SDK's binder proxy of the signal generator creator (play-services-ads-lite, not served here):
// wraps a remote creator binder under the given interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class SignalGeneratorCreatorProxy extends BinderProxy implements ISignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
