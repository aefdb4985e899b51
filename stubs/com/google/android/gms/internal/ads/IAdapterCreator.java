// Stand-in for the ad SDK's internal mediation adapter creator interface (play-services-ads-lite, not served here):
// what the ad client factories and the settings manager receive to create mediation adapters. Only passed along.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface IAdapterCreator extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    final class Stub {
        private Stub() {
        }

        /** Null for a null binder, the local object if it is one, else a proxy. */
        public static IAdapterCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAdapterCreator ? (IAdapterCreator) local : new Proxy(binder);
        }
    }

    final class Proxy extends BinderProxy implements IAdapterCreator {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
