package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.gg_2;

/**
 * Proxy for the ad load callback. onAdEvent is sent as transaction 1 and onAdInfo as transaction
 * 2.
 */
public final class AdLoadCallbackProxy extends eg_2 implements AdLoadCallback
{
    @Override
    public final void onAdInfo(zze info)
    {
        Parcel obtainParcel = P();
        // The zze is written with gg_2.c before the call is sent.
        gg_2.c(obtainParcel, info);
        a3(obtainParcel, 2);
    }

    @Override
    public final void onAdEvent()
    {
        a3(P(), 1);
    }

    public AdLoadCallbackProxy(IBinder iBinder, String descriptor, int i)
    {
        super(iBinder, descriptor, i);
    }
}
