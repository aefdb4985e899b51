package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.gg_2;

import wrapper.ObjectWrapperInterface;

/**
 * Client-side proxy for IOutOfContextTester.
 */
public final class OutOfContextTesterProxy extends eg_2 implements OutOfContextTester
{
    public OutOfContextTesterProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public final void runOutOfContextTest(String str, ObjectWrapperInterface iObjectWrapper, ObjectWrapperInterface iObjectWrapper2)
    {
        Parcel obtainParcel = P();
        obtainParcel.writeString(str);
        gg_2.e(obtainParcel, iObjectWrapper);
        gg_2.e(obtainParcel, iObjectWrapper2);
        a3(obtainParcel, 1);
    }
}
