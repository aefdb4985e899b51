/*
 * Decodes incoming IClientApi transactions. Each code from 1 to 18 reads its arguments from data
 * in a fixed order, produces a binder interface and writes it to reply after the no-exception
 * header. Most codes forward to the same-named ClientApi method on this object, so the concrete
 * subclass must be a ClientApi or the cast throws ClassCastException. Codes 6, 16 and 18 build
 * their result inline through l80.d, code 11 constructs an hp0 directly, and codes 4 and 7 answer
 * with null.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.hp0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.pi2;
import com.google.android.gms.internal.ads.pl2;
import com.google.android.gms.internal.ads.q90;
import com.google.android.gms.internal.ads.sd1;
import com.google.android.gms.internal.ads.ti1;
import com.google.android.gms.internal.ads.uu0;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.z90;

import java.util.HashMap;
import java.util.Objects;

import wrapper.ObjectWrapperImpl;
import wrapper.ObjectWrapperInterface;
import wrapper.ObjectWrapperStub;

public abstract class ClientApiStub extends fg_2 implements ClientApiInterface
{
    public ClientApiStub()
    {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Returns true once a code is handled, and false for any code outside 1 to 18. iInterface
     * carries the result to the shared tail at the end, while cases 4, 7 and 11 write reply
     * themselves and return early.
     */
    @Override
    public final boolean r4(int i, Parcel data, Parcel reply)
    {
        IInterface iInterface;
        switch (i)
        {
            // Code 1 reads a wrapper binder, a size parcel, a string, a request-info binder and an
            // int. Reads must follow the order in which the caller wrote the arguments, because
            // moving one read shifts every later field.
            case 1:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzs zzsParcel = (zzs) gg_2.a(data, zzs.CREATOR);
                String readString = data.readString();
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createSearchAdManager(objectWrapper, zzsParcel, readString, requestInfo, readInt);
                break;
            }
            // Code 2 has exactly the layout of code 1 and differs only in calling
            // createBannerAdManager.
            case 2:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzs zzsParcel = (zzs) gg_2.a(data, zzs.CREATOR);
                String readString = data.readString();
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createBannerAdManager(objectWrapper, zzsParcel, readString, requestInfo, readInt);
                break;
            }
            // Code 3 has no size parcel: it reads a wrapper binder, a string, a request-info
            // binder and an int.
            case 3:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                String readString = data.readString();
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createAdLoaderBuilder(objectWrapper, readString, requestInfo, readInt);
                break;
            }
            // Codes 4 and 7 read the wrapper binder and drop it. They then write the no-exception
            // header, pass null as the result and skip the shared tail.
            case 4:
            case 7:
            {
                ObjectWrapperStub.asInterface(data.readStrongBinder());
                gg_2.b(data);
                reply.writeNoException();
                gg_2.e(reply, (IInterface) null);
                return true;
            }
            // Code 5 reads one wrapper binder and takes its second argument from pl2.f(data,
            // data).
            case 5:
                iInterface = ((ClientApi) this).createNativeAdViewDelegate(ObjectWrapperStub.asInterface(data.readStrongBinder()), pl2.f(data, data));
                break;
            // Code 6 unwraps the wrapper into a Context, so any other wrapped type throws
            // ClassCastException. l80.d receives the context before requireNonNull checks it, so a
            // null context reaches that call first and only then throws NullPointerException.
            case 6:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                Context context = (Context) ObjectWrapperImpl.unwrap(objectWrapper);
                q90 builder = l80.d(context, requestInfo, readInt).K0();
                Objects.requireNonNull(context);
                builder.b = context;
                iInterface = (sd1) ((pi2) builder.a().h).i();
                break;
            }
            // Code 8 takes its only argument from pl2.f(data, data).
            case 8:
                iInterface = ((ClientApi) this).getMobileAdsVersion(pl2.f(data, data));
                break;
            // Code 9 reads only a wrapper binder and an int.
            case 9:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createAdSettingsManager(objectWrapper, readInt);
                break;
            }
            // Code 10 reads a size parcel and a string but no request-info binder, which matches
            // the shorter createInterstitialAdManager signature.
            case 10:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzs zzsParcel = (zzs) gg_2.a(data, zzs.CREATOR);
                String readString = data.readString();
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createInterstitialAdManager(objectWrapper, zzsParcel, readString, readInt);
                break;
            }
            // Code 11 unwraps three wrappers into a View and two HashMaps and builds an hp0 from
            // them. A wrong wrapped type throws ClassCastException before anything is written to
            // reply.
            case 11:
            {
                ObjectWrapperInterface viewWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ObjectWrapperInterface firstMapWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ObjectWrapperInterface secondMapWrapper = pl2.f(data, data);
                View view = (View) ObjectWrapperImpl.unwrap(viewWrapper);
                HashMap firstMap = (HashMap) ObjectWrapperImpl.unwrap(firstMapWrapper);
                HashMap secondMap = (HashMap) ObjectWrapperImpl.unwrap(secondMapWrapper);
                IInterface delegate = new hp0(view, firstMap, secondMap);
                reply.writeNoException();
                gg_2.e(reply, delegate);
                return true;
            }
            // Code 12 uses the layout of code 3 but calls createNativeAdLoaderBuilder.
            case 12:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                String readString = data.readString();
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createNativeAdLoaderBuilder(objectWrapper, readString, requestInfo, readInt);
                break;
            }
            // Code 13 uses the layout of code 1 but calls createAppOpenAdManager.
            case 13:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                zzs zzsParcel = (zzs) gg_2.a(data, zzs.CREATOR);
                String readString = data.readString();
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createAppOpenAdManager(objectWrapper, zzsParcel, readString, requestInfo, readInt);
                break;
            }
            // Codes 14 and 15 share one layout: a wrapper binder, a request-info binder and an
            // int.
            case 14:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createAdOverlay(objectWrapper, requestInfo, readInt);
                break;
            }
            case 15:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createRewardedVideoAd(objectWrapper, requestInfo, readInt);
                break;
            }
            // Code 16 adds a fourth argument, a binder for an IH5AdsEventListener, read after the
            // int.
            case 16:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                IInterface h5AdsEventListener = null;
                IBinder strongBinder = data.readStrongBinder();
                // A local nt object is reused as is, and any other binder is wrapped in an mt with
                // the listener descriptor and 0. A null binder leaves the listener null.
                if (strongBinder != null)
                {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryLocalInterface instanceof nt)
                    {
                        h5AdsEventListener = (nt) queryLocalInterface;
                    } else
                    {
                        h5AdsEventListener = new mt(strongBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener", 0);
                    }
                }
                gg_2.b(data);
                Context context2 = (Context) ObjectWrapperImpl.unwrap(objectWrapper);
                m90 component = l80.d(context2, requestInfo, readInt);
                // The parent taken from the l80.d result feeds both the bx builder, created with
                // 4, and the z90 built below.
                m90 parent = component.c;
                bx builder = new bx(parent, 4);
                Objects.requireNonNull(context2);
                builder.p_3 = context2;
                // A null listener binder passes the earlier null check but throws
                // NullPointerException here, so code 16 in effect needs a non-null listener.
                Objects.requireNonNull(h5AdsEventListener);
                builder.G = h5AdsEventListener;
                x_2.P1(Context.class, (Context) builder.p_3);
                x_2.P1(nt.class, (nt) builder.G);
                // The z90 is built from the same parent, context and listener stored on the
                // builder, and its e field yields the result, which is cast to uu0.
                iInterface = (uu0) new z90(parent, (Context) builder.p_3, (nt) builder.G).e.i();
                break;
            }
            // Code 17 forwards to createOutOfContextTester, the same method that ClientApiBroker
            // calls directly.
            case 17:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = ((ClientApi) this).createOutOfContextTester(objectWrapper, requestInfo, readInt);
                break;
            }
            // Code 18 uses the layout of code 14 and takes its result from the B field of the
            // l80.d result, cast to ti1.
            case 18:
            {
                ObjectWrapperInterface objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                hw requestInfo = gw.s4(data.readStrongBinder());
                int readInt = data.readInt();
                gg_2.b(data);
                iInterface = (ti1) l80.d((Context) ObjectWrapperImpl.unwrap(objectWrapper), requestInfo, readInt).B.i();
                break;
            }
            default:
                // Unknown codes leave reply untouched.
                return false;
        }
        // The shared tail writes the no-exception header before the result, the order in which the
        // caller reads them back. A case that throws before this point leaves reply empty.
        reply.writeNoException();
        gg_2.e(reply, iInterface);
        return true;
    }
}
