/*
 * Client-side proxy for AdLoadCallback. onAdEvent sends code 1 with an empty parcel, and onAdInfo
 * sends code 2 carrying an AdErrorParcel.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.AdErrorParcel;
import com.google.android.gms.internal.ads.BinderProxy;


public final class AdLoadCallbackProxy extends BinderProxy implements AdLoadCallback
{
    @Override
    public final void onAdInfo(AdErrorParcel info)
    {
        Parcel obtainParcel = obtainParcel();
        // The error info is written as a typed object before the call is sent.
        obtainParcel.writeTypedObject(info, 0);
        sendTransaction(obtainParcel, 2);
    }

    @Override
    public final void onAdEvent()
    {
        sendTransaction(obtainParcel(), 1);
    }

    /**
     * The binder, descriptor and int go straight to BinderProxy; this class adds no state of its
     * own.
     */
    public AdLoadCallbackProxy(IBinder iBinder, String descriptor, int i)
    {
        super(iBinder, descriptor, i);
    }
}
