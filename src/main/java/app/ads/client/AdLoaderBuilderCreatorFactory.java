/*
 * Turns a raw binder for the ad-loader-builder creator service into an
 * AdLoaderBuilderCreatorProxy. A null binder yields null. A binder whose local interface is
 * already such a proxy is returned as that object. Any other binder is wrapped in a new proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.BinderFactory;

public final class AdLoaderBuilderCreatorFactory implements BinderFactory {
    @Override
    public final Object create(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            queryLocalInterface = null;
        } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            if (!(queryLocalInterface instanceof AdLoaderBuilderCreatorProxy)) {
                return new AdLoaderBuilderCreatorProxy(iBinder);
            }
        }
        return (AdLoaderBuilderCreatorProxy) queryLocalInterface;
    }
}
