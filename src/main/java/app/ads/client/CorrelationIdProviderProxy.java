/*
 * Binder proxy that only fixes the ICorrelationIdProvider descriptor. AdLoaderBuilder accepts one
 * in setCorrelationIdProvider and ignores it.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

public final class CorrelationIdProviderProxy extends BinderProxy
{
    public CorrelationIdProviderProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
