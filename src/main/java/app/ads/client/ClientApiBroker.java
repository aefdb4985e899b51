/*
 * Creates out-of-context tester objects for a stored Context and request info, either through a
 * supplied ClientApiInterface or by loading a dynamic module. Both creation paths return null
 * unless a Boolean setting read from AdsConfig is true. setupOutOfContextTester only records the
 * "out_of_context_tester" event and always returns null.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.uz;

import loader.ModuleLoader;
import util.LoaderException;
import wrapper.ObjectWrapperImpl;

public final class ClientApiBroker extends BrokerBase
{
    public final Context context;
    public final hw requestInfo;

    public ClientApiBroker(Context context, ew requestInfo)
    {
        super();
        this.context = context;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object createClientApiTester(ClientApiInterface clientApi)
    {
        Context context2 = context;
        ObjectWrapperImpl wrappedContext = new ObjectWrapperImpl(context2);
        an.a(context2);
        if (((Boolean) AdsConfig.instance.settings.a(an.Y8)).booleanValue())
        {
            // Passes the wrapped context, the stored request info and a constant int, so the int
            // is the same on every call.
            return clientApi.createOutOfContextTester(wrappedContext, requestInfo, 244410000);
        }
        return null;
    }

    @Override
    public final Object setupOutOfContextTester()
    {
        AdsUtils.record(context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object loadOutOfContextTester()
    {
        Context context2 = context;
        ObjectWrapperImpl wrappedContext = new ObjectWrapperImpl(context2);
        an.a(context2);
        if (((Boolean) AdsConfig.instance.settings.a(an.Y8)).booleanValue())
        {
            try
            {
                // Loads the module by implementation class name, with an OutOfContextTesterCreator
                // as the binder factory, casts the result to the proxy and asks it for a new
                // tester. A null result makes newTester throw NullPointerException, which the
                // catch below turns into a null return.
                return ((OutOfContextTesterCreatorProxy) ModuleLoader.loadModule(context2, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new OutOfContextTesterCreator())).newTester(wrappedContext, requestInfo);
            } catch (RemoteException | NullPointerException | LoaderException e)
            {
                // Remote, loader and null-result failures are reported under this label instead of
                // thrown, and execution falls through to return null.
                uz.c(context2).a("ClientApiBroker.getOutOfContextTester", e);
            }
        }
        return null;
    }
}
