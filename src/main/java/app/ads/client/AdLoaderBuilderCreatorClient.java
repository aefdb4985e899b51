/*
 * Resolves a remote creator for ad loader builders: the constructor gives RemoteCreator the
 * implementation class name, and getRemoteCreator turns the binder it receives into a proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class AdLoaderBuilderCreatorClient extends RemoteCreator {
    public AdLoaderBuilderCreatorClient() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        // A local object under this descriptor that is already an AdLoaderBuilderCreatorProxy is
        // reused; any other binder is wrapped in a new proxy.
        return queryLocalInterface instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) queryLocalInterface : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
