package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.hw;

import java.util.List;

import wrapper.IObjectWrapper;

/**
 * Global ads settings operations, implemented remotely or through MobileAdsSettingManagerStub.
 */
public interface MobileAdsSettingManager extends IInterface {
    List getAdInspectorInfo();

    String getVersionString();

    float getVolume();

    void initialize(bu initializationCallback);

    void initializeSettings();

    boolean isAppMuted();

    void openAdInspector();

    void setAdInspectorClosedListener(OnAdInspectorClosedListener closedListener);

    void setAdSettings(zzfv settings);

    void setAppIdentifier(IObjectWrapper iObjectWrapper, String str);

    void setAppLanguage(String str);

    /**
     * Exposed separately from setAppMutedInternal; the two travel under different transaction
     * codes.
     */
    void setAppMuted(boolean muted);

    void setAppMutedInternal(boolean muted);

    void setAppVersion(String str);

    void setInspectionCallback(hw inspectionCallback);

    void setPlaybackContext(IObjectWrapper iObjectWrapper, String str);

    void setPluginName(String str);

    void setVolume(float volume);
}
