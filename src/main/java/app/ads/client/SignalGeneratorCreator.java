package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.BinderFactory;
import com.google.android.gms.internal.ads.ISignalGeneratorCreator;
import com.google.android.gms.internal.ads.SignalGeneratorCreatorInfo;

import com.google.android.gms.internal.ads.SignalGeneratorCreatorProxy;

/**
 * Turns a signal generator creator binder into an ISignalGeneratorCreator.
 */
public final class SignalGeneratorCreator implements BinderFactory
{
    @Override
    public final Object create(IBinder iBinder)
    {
        // The value is unused; only the read of SignalGeneratorCreatorInfo.version is kept.
        int flag = SignalGeneratorCreatorInfo.version;
        ISignalGeneratorCreator creator;
        // A null binder gives null. A local ISignalGeneratorCreator is reused; otherwise it is wrapped in a proxy.
        if (iBinder == null)
        {
            creator = null;
        } else
        {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
            if (queryLocalInterface instanceof ISignalGeneratorCreator)
            {
                creator = (ISignalGeneratorCreator) queryLocalInterface;
            } else
            {
                creator = new SignalGeneratorCreatorProxy(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
            }
        }
        return creator;
    }
}
