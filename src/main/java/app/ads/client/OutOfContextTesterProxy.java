/*
 * Client side of IOutOfContextTester: runOutOfContextTest becomes transaction code 1, which
 * OutOfContextTesterStub dispatches.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderProxy;


import com.google.android.gms.dynamic.IObjectWrapper;

public final class OutOfContextTesterProxy extends BinderProxy implements OutOfContextTester
{
    public OutOfContextTesterProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public final void runOutOfContextTest(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2)
    {
        Parcel obtainParcel = obtainParcel();
        // Writes the string first and then both wrappers as strong binders, the order in which the
        // stub reads them back. Swapping the two writes would swap the stub's arguments.
        obtainParcel.writeString(str);
        obtainParcel.writeStrongInterface(iObjectWrapper);
        obtainParcel.writeStrongInterface(iObjectWrapper2);
        sendTransaction(obtainParcel, 1);
    }
}
