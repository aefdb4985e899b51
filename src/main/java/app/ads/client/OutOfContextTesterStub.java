/*
 * Receiving side of IOutOfContextTester: it decodes transaction code 1 and hands the arguments to
 * the subclass's runOutOfContextTest.
 */
package app.ads.client;

import android.os.Parcel;


import com.google.android.gms.internal.ads.BinderStub;


import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class OutOfContextTesterStub extends BinderStub implements OutOfContextTester
{
    public OutOfContextTesterStub()
    {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply)
    {
        // Any other code returns false without touching reply. Code 1 reads the string and then
        // the two wrapper binders, the order in which the proxy writes them.
        if (i != 1)
        {
            return false;
        }
        runOutOfContextTest(data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
