package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.k30;

import util.BinderFactory;

/**
 * Turns a signal generator creator binder into a k30.
 */
public final class SignalGeneratorCreator implements BinderFactory
{
    @Override
    public final Object create(IBinder iBinder)
    {
        // The value is unused; only the read of j30.f is kept.
        int flag = j30.f;
        k30 creator;
        // A null binder gives null. A local k30 is reused; otherwise it is wrapped in i30.
        if (iBinder == null)
        {
            creator = null;
        } else
        {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
            if (queryLocalInterface instanceof k30)
            {
                creator = (k30) queryLocalInterface;
            } else
            {
                creator = new i30(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
            }
        }
        return creator;
    }
}
