/*
 * Client-side binder proxy: requestAd sends a newly obtained parcel as transaction code 1, and the
 * constructor passes its arguments straight to BinderProxy.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

public final class AdServiceProxy extends BinderProxy implements AdServiceInterface {
    public final void requestAd() {
        sendTransaction(obtainParcel(), 1);
    }


	public AdServiceProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
