/*
 * RemoteCreator for the setting manager creator. The constructor gives RemoteCreator the
 * implementation class name, and getRemoteCreator turns the binder it receives into a
 * MobileAdsSettingManagerCreatorProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class SettingManagerCreator extends com.google.android.gms.dynamic.RemoteCreator
{
    public SettingManagerCreator()
    {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder)
    {
        MobileAdsSettingManagerCreatorProxy mobileAdsSettingManagerCreatorProxy;
        // A null binder gives null. A local object already of the proxy type is returned as is,
        // and any other binder is wrapped in a new proxy built from the binder alone.
        if (iBinder == null)
        {
            mobileAdsSettingManagerCreatorProxy = null;
        } else
        {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (queryLocalInterface instanceof MobileAdsSettingManagerCreatorProxy)
            {
                mobileAdsSettingManagerCreatorProxy = (MobileAdsSettingManagerCreatorProxy) queryLocalInterface;
            } else
            {
                mobileAdsSettingManagerCreatorProxy = new MobileAdsSettingManagerCreatorProxy(iBinder);
            }
        }
        return mobileAdsSettingManagerCreatorProxy;
    }
}
