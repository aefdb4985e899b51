/*
 * Turns a raw binder for the settings-manager creator service into a
 * MobileAdsSettingManagerCreatorProxy. A null binder yields null. A binder whose local interface
 * is already such a proxy is returned as that object. Any other binder is wrapped in a new proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.BinderFactory;

public final class MobileAdsSettingManagerCreatorFactory implements BinderFactory {
    @Override
    public final Object create(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            queryLocalInterface = null;
        } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (!(queryLocalInterface instanceof MobileAdsSettingManagerCreatorProxy)) {
                return new MobileAdsSettingManagerCreatorProxy(iBinder);
            }
        }
        return (MobileAdsSettingManagerCreatorProxy) queryLocalInterface;
    }
}
