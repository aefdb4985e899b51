/*
 * Binder client bound to the ad-loader-builder creator interface descriptor. It declares no calls
 * beyond those BinderProxy provides.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

public final class AdLoaderBuilderCreatorProxy extends BinderProxy {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }
}
