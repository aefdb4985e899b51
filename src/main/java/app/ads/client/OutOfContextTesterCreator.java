/*
 * Turns a binder into an OutOfContextTesterCreatorProxy; ClientApiBroker passes an instance of
 * this factory to ModuleLoader.loadModule.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.BinderFactory;

public final class OutOfContextTesterCreator implements BinderFactory
{
    @Override
    public final Object create(IBinder iBinder)
    {
        OutOfContextTesterCreatorProxy outOfContextTesterCreatorProxy;
        // A null binder yields null. If queryLocalInterface returns an object that is already of
        // the proxy type, it is reused. Any other binder, including one whose local interface has
        // another type, is wrapped in a new proxy with the creator descriptor.
        if (iBinder == null)
        {
            outOfContextTesterCreatorProxy = null;
        } else
        {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            if (queryLocalInterface instanceof OutOfContextTesterCreatorProxy)
            {
                outOfContextTesterCreatorProxy = (OutOfContextTesterCreatorProxy) queryLocalInterface;
            } else
            {
                outOfContextTesterCreatorProxy = new OutOfContextTesterCreatorProxy(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
            }
        }
        return outOfContextTesterCreatorProxy;
    }
}
