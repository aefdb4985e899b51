/*
 * Wraps a binder by passing it, its interface descriptor and its flags straight to BinderProxy; it
 * adds no methods.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

/**
 * Proxy for the out-of-context tester creator interface.
 */
public final class OutOfContextTesterCreatorProxy extends BinderProxy {
    public OutOfContextTesterCreatorProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
