/*
 * Binder contract for the ad settings service: volume, mute state, app metadata, initialization
 * and the ad inspector. MobileAdsSettingManagerStub decodes incoming transactions and calls these
 * methods, and each method is tied to one fixed transaction code there.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.IAdapterCreator;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MobileAdsSettingManager extends IInterface {
    List getAdInspectorInfo();

    String getVersionString();

    float getVolume();

    void initialize(InitializationCallback initializationCallback);

    void initializeSettings();

    boolean isAppMuted();

    void openAdInspector();

    void setAdInspectorClosedListener(OnAdInspectorClosedListener closedListener);

    void setAdSettings(RequestConfigurationParcel settings);

    void setAppIdentifier(IObjectWrapper iObjectWrapper, String str);

    void setAppLanguage(String str);

    /**
     * setAppMuted is reached through transaction code 17 and setAppMutedInternal through code 4.
     * Both receive the same int-encoded flag.
     */
    void setAppMuted(boolean muted);

    void setAppMutedInternal(boolean muted);

    void setAppVersion(String str);

    void setInspectionCallback(IAdapterCreator inspectionCallback);

    void setPlaybackContext(IObjectWrapper iObjectWrapper, String str);

    void setPluginName(String str);

    void setVolume(float volume);
}
