// Stand-in for the ad SDK's binder proxy of the native ad view delegate creator (play-services-ads-lite, not served
// here): wraps a remote creator binder under its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxy implements INativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
