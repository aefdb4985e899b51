package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.gg_2;

/**
 * Proxy for lifecycle events. The codes are: show error 1, shown 2, dismissed 3, video started 4,
 * video ended 5.
 */
public final class AdLifecycleProxy extends eg_2 implements AdLifecycleListener
{
    @Override
    public final void onAdDismissed()
    {
        a3(P(), 3);
    }

    @Override
    public final void onAdShowError(zze error)
    {
        Parcel obtainParcel = P();
        gg_2.c(obtainParcel, error);
        a3(obtainParcel, 1);
    }

    @Override
    public final void onAdShown()
    {
        a3(P(), 2);
    }

    @Override
    public final void onAdVideoEnded()
    {
        a3(P(), 5);
    }

    @Override
    public final void onAdVideoStarted()
    {
        a3(P(), 4);
    }

    public AdLifecycleProxy(IBinder iBinder, String descriptor, int i)
    {
        super(iBinder, descriptor, i);
    }
}
