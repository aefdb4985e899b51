package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.gg_2;

/**
 * Binder stub that maps IAdListener transaction codes to AdEventListener callbacks.
 */
public abstract class AdListenerStub extends fg_2 implements AdEventListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean r4(int i, Parcel data, Parcel reply)
    {
        switch (i)
        {
            case 1:
                onAdLoaded();
                break;
            case 2:
            {
                // Code 2 carries only an int error code, while code 8 carries a zze parcelable.
                int errorCode = data.readInt();
                gg_2.b(data);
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
                zze error = (zze) gg_2.a(data, zze.CREATOR);
                gg_2.b(data);
                onAdFailedToLoadWithError(error);
                break;
            }
            case 9:
                onAdSwipe();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
