package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

/**
 * Proxy for a remote ad inspector closed listener.
 */
public final class AdInspectorClosedListenerProxy extends BinderProxy implements OnAdInspectorClosedListener {
    /**
     * All three arguments are passed unchanged to BinderProxy.
     */
    public AdInspectorClosedListenerProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
