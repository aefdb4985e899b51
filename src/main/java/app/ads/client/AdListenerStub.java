/*
 * Receiving side of IAdListener. dispatchTransaction turns codes 1 to 9 into AdEventListener
 * callbacks on the subclass, then writes the no-exception reply.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.AdErrorParcel;
import com.google.android.gms.internal.ads.BinderStub;


public abstract class AdListenerStub extends BinderStub implements AdEventListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply)
    {
        // Mapping: 1 loaded, 4 opened, 5 closed, 6 clicked, 7 impression and 9 swipe; 2 and 8 are
        // the two failure forms.
        switch (i)
        {
            case 1:
                onAdLoaded();
                break;
            case 2:
            {
                // Code 2 carries only an int error code, while code 8 carries an error parcel.
                int errorCode = data.readInt();
                // enforceNoDataAvail throws if bytes remain after the read, so a sender that
                // appends extra fields fails here instead of having them ignored.
                data.enforceNoDataAvail();
                onAdFailedToLoad(errorCode);
                break;
            }
            case 3:
                // Acknowledged without invoking a callback.
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
            {
                AdErrorParcel error = data.readTypedObject(AdErrorParcel.CREATOR);
                data.enforceNoDataAvail();
                onAdFailedToLoadWithError(error);
                break;
            }
            case 9:
                onAdSwipe();
                break;
            // Unknown codes return false and leave reply untouched.
            default:
                return false;
        }
        // Reached only after the callback returns, so if a callback throws, no reply is written.
        reply.writeNoException();
        return true;
    }
}
