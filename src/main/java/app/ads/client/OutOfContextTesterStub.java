package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.pl2;

import wrapper.ObjectWrapperStub;

/**
 * Stub for IOutOfContextTester. It handles only transaction 1.
 */
public abstract class OutOfContextTesterStub extends fg_2 implements OutOfContextTester
{
    public OutOfContextTesterStub()
    {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean r4(int i, Parcel data, Parcel reply)
    {
        if (i != 1)
        {
            return false;
        }
        ((bw0) this).runOutOfContextTest(data.readString(), ObjectWrapperStub.asInterface(data.readStrongBinder()), pl2.f(data, data));
        reply.writeNoException();
        return true;
    }
}
