/*
 * Binder client bound to the settings-manager creator interface descriptor. It declares no calls
 * beyond those BinderProxy provides.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

public final class MobileAdsSettingManagerCreatorProxy extends BinderProxy {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
