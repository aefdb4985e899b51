/*
 * Turns a binder into an INativeAdViewDelegateCreator for the BinderFactory contract. A null
 * binder yields null, a local object under the formats descriptor is returned as is, and anything
 * else is wrapped in a NativeAdViewDelegateCreatorProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.INativeAdViewDelegateCreator;
import com.google.android.gms.internal.ads.NativeAdViewDelegateCreatorInfo;
import com.google.android.gms.internal.ads.NativeAdViewDelegateCreatorProxy;

import com.google.android.gms.internal.ads.BinderFactory;

public final class NativeAdViewDelegateCreatorResolver implements BinderFactory {
    @Override
    public final Object create(IBinder iBinder) {
        int i = NativeAdViewDelegateCreatorInfo.version;
        INativeAdViewDelegateCreator creator = null;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // A null result from queryLocalInterface fails this instanceof test, so a binder from
        // another process falls through to the proxy.
        if (queryLocalInterface instanceof INativeAdViewDelegateCreator) {
            creator = (INativeAdViewDelegateCreator) queryLocalInterface;
        }
        return creator != null ? creator : new NativeAdViewDelegateCreatorProxy(iBinder);
    }
}
