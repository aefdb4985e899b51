/*
 * Client-side proxy for AdLifecycleListener. Each callback becomes one transaction with a fixed
 * code: show error 1, shown 2, dismissed 3, video started 4 and video ended 5. Only the show-error
 * call carries data.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.AdErrorParcel;
import com.google.android.gms.internal.ads.BinderProxy;


public final class AdLifecycleProxy extends BinderProxy implements AdLifecycleListener
{
    @Override
    public final void onAdDismissed()
    {
        sendTransaction(obtainParcel(), 3);
    }

    @Override
    public final void onAdShowError(AdErrorParcel error)
    {
        Parcel obtainParcel = obtainParcel();
        // The error is written as a typed object with flag 0 before the send. The other calls send
        // the obtained parcel without writing to it.
        obtainParcel.writeTypedObject(error, 0);
        sendTransaction(obtainParcel, 1);
    }

    @Override
    public final void onAdShown()
    {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void onAdVideoEnded()
    {
        sendTransaction(obtainParcel(), 5);
    }

    @Override
    public final void onAdVideoStarted()
    {
        sendTransaction(obtainParcel(), 4);
    }

    public AdLifecycleProxy(IBinder iBinder, String descriptor, int i)
    {
        super(iBinder, descriptor, i);
    }
}
