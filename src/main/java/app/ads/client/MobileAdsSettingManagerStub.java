/*
 * Server side of the ad settings service: it decodes each incoming transaction by code and calls
 * the matching MobileAdsSettingManager method, which a concrete subclass supplies. For every code
 * it reads the arguments from the request in a fixed order, checks that no data is left over, runs
 * the method, and writes the no-exception marker to the reply followed by any result. A caller
 * must write its arguments and read the reply in exactly these orders.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.BinderStub;
import com.google.android.gms.internal.ads.InitializationCallbackProxy;
import com.google.android.gms.internal.ads.IAdapterCreator;



import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;


public abstract class MobileAdsSettingManagerStub extends BinderStub implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        InitializationCallback initializationCallback;
        OnAdInspectorClosedListener closedListener;
        // Shared by codes 4 and 17. Only one case runs per call, so it always starts out false.
        boolean enabled = false;
        switch (code) {
            case 1:
                initializeSettings();
                reply.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                // enforceNoDataAvail fails the call if bytes remain after the expected arguments.
                // A request carrying extra data is therefore rejected rather than partly read.
                parcel.enforceNoDataAvail();
                setVolume(readFloat);
                reply.writeNoException();
                return true;
            case 3:
                String appVersion = parcel.readString();
                parcel.enforceNoDataAvail();
                setAppVersion(appVersion);
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = MobileAdsSettingManagerStub.class.getClassLoader();
                // Booleans travel as ints: any nonzero value, such as 2, means true, and 0 means
                // false.
                if (parcel.readInt() != 0) {
                    enabled = true;
                }
                parcel.enforceNoDataAvail();
                setAppMutedInternal(enabled);
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 reads the binder first and then the string.
                IObjectWrapper playbackWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String playbackValue = parcel.readString();
                parcel.enforceNoDataAvail();
                setPlaybackContext(playbackWrapper, playbackValue);
                reply.writeNoException();
                return true;
            case 6:
                // Code 6 reads the string before the binder, the reverse of code 5, yet passes
                // them to setAppIdentifier as (wrapper, string). A caller must write the string
                // first.
                String identifierValue = parcel.readString();
                IObjectWrapper identifierWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                parcel.enforceNoDataAvail();
                setAppIdentifier(identifierWrapper, identifierValue);
                reply.writeNoException();
                return true;
            case 7:
                float volume = getVolume();
                // The no-exception marker comes before the float, so the caller checks for an
                // error before it reads the result.
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = MobileAdsSettingManagerStub.class.getClassLoader();
                // The muted state is sent as 1 or 0, matching the way incoming flags are decoded.
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String appLanguage = parcel.readString();
                parcel.enforceNoDataAvail();
                setAppLanguage(appLanguage);
                reply.writeNoException();
                return true;
            case 11:
                IAdapterCreator inspectionCallback = IAdapterCreator.Stub.asInterface(parcel.readStrongBinder());
                parcel.enforceNoDataAvail();
                setInspectionCallback(inspectionCallback);
                reply.writeNoException();
                return true;
            case 12:
                // A null binder passes a null callback to initialize. Otherwise, a callback that
                // lives in this process is used directly through queryLocalInterface, and a remote
                // one is wrapped in an InitializationCallbackProxy.
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder == null) {
                    initializationCallback = null;
                } else {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    initializationCallback = callbackInterface instanceof InitializationCallback ? (InitializationCallback) callbackInterface : new InitializationCallbackProxy(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                }
                parcel.enforceNoDataAvail();
                initialize(initializationCallback);
                reply.writeNoException();
                return true;
            case 13:
                List adInspectorInfo = getAdInspectorInfo();
                reply.writeNoException();
                // Parcel writes the list size before the elements, and writes -1 for a null list.
                reply.writeTypedList(adInspectorInfo);
                return true;
            case 14:
                // readTypedObject returns null when the caller wrote the null marker, so
                // setAdSettings can receive null.
                RequestConfigurationParcel settings = parcel.readTypedObject(RequestConfigurationParcel.CREATOR);
                parcel.enforceNoDataAvail();
                setAdSettings(settings);
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                // Handles null, local and remote binders the same way as code 12, but wraps remote
                // listeners in an AdInspectorClosedListenerProxy.
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder == null) {
                    closedListener = null;
                } else {
                    IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    closedListener = listenerInterface instanceof OnAdInspectorClosedListener ? (OnAdInspectorClosedListener) listenerInterface : new AdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                }
                parcel.enforceNoDataAvail();
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            case 17:
                ClassLoader classLoader3 = MobileAdsSettingManagerStub.class.getClassLoader();
                if (parcel.readInt() != 0) {
                    enabled = true;
                }
                parcel.enforceNoDataAvail();
                setAppMuted(enabled);
                reply.writeNoException();
                return true;
            case 18:
                String pluginName = parcel.readString();
                parcel.enforceNoDataAvail();
                setPluginName(pluginName);
                reply.writeNoException();
                return true;
            default:
                // Unknown codes leave the reply untouched.
                return false;
        }
    }
}
