package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.zt;

import java.util.List;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapperStub;

/**
 * Server-side dispatcher for the settings manager interface; subclasses supply the behavior and
 * this class only unpacks each transaction code's arguments.
 */
public abstract class MobileAdsSettingManagerStub extends fg_2 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean r4(int code, Parcel parcel, Parcel reply) {
        bu initializationCallback;
        OnAdInspectorClosedListener closedListener;
        boolean enabled = false;
        switch (code) {
            case 1:
                initializeSettings();
                reply.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                // Called after the last argument is read, so argument reads must stay in the
                // caller's write order.
                gg_2.b(parcel);
                setVolume(readFloat);
                reply.writeNoException();
                return true;
            case 3:
                String appVersion = parcel.readString();
                gg_2.b(parcel);
                setAppVersion(appVersion);
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = gg_2.a;
                // Booleans travel as ints; any nonzero value counts as true.
                if (parcel.readInt() != 0) {
                    enabled = true;
                }
                gg_2.b(parcel);
                setAppMutedInternal(enabled);
                reply.writeNoException();
                return true;
            case 5:
                // Here the binder is read before the string, while code 6 reads the string first;
                // swapping either order misreads the parcel.
                IObjectWrapper playbackWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                String playbackValue = parcel.readString();
                gg_2.b(parcel);
                setPlaybackContext(playbackWrapper, playbackValue);
                reply.writeNoException();
                return true;
            case 6:
                // The string is read first, but it is passed second to setAppIdentifier.
                String identifierValue = parcel.readString();
                IObjectWrapper identifierWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                gg_2.b(parcel);
                setAppIdentifier(identifierWrapper, identifierValue);
                reply.writeNoException();
                return true;
            case 7:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = gg_2.a;
                // Reply booleans are written as 1 or 0 to match the int encoding used for
                // arguments.
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String appLanguage = parcel.readString();
                gg_2.b(parcel);
                setAppLanguage(appLanguage);
                reply.writeNoException();
                return true;
            case 11:
                hw inspectionCallback = gw.s4(parcel.readStrongBinder());
                gg_2.b(parcel);
                setInspectionCallback(inspectionCallback);
                reply.writeNoException();
                return true;
            case 12:
                IBinder callbackBinder = parcel.readStrongBinder();
                // A null binder gives a null callback rather than a proxy.
                if (callbackBinder == null) {
                    initializationCallback = null;
                } else {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // An in-process object is used directly; only a remote binder gets wrapped in
                    // a proxy.
                    initializationCallback = callbackInterface instanceof bu ? (bu) callbackInterface : new zt(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                }
                gg_2.b(parcel);
                initialize(initializationCallback);
                reply.writeNoException();
                return true;
            case 13:
                List adInspectorInfo = getAdInspectorInfo();
                reply.writeNoException();
                reply.writeTypedList(adInspectorInfo);
                return true;
            case 14:
                // The settings object is read through its CREATOR.
                zzfv settings = (zzfv) gg_2.a(parcel, zzfv.CREATOR);
                gg_2.b(parcel);
                setAdSettings(settings);
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder == null) {
                    closedListener = null;
                } else {
                    IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    closedListener = listenerInterface instanceof OnAdInspectorClosedListener ? (OnAdInspectorClosedListener) listenerInterface : new AdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                }
                gg_2.b(parcel);
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            case 17:
                ClassLoader classLoader3 = gg_2.a;
                // Code 17 reaches setAppMuted, while code 4 reaches setAppMutedInternal; both use
                // the same int-to-boolean decoding.
                if (parcel.readInt() != 0) {
                    enabled = true;
                }
                gg_2.b(parcel);
                setAppMuted(enabled);
                reply.writeNoException();
                return true;
            case 18:
                String pluginName = parcel.readString();
                gg_2.b(parcel);
                setPluginName(pluginName);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
