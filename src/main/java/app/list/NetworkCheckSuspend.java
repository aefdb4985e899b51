package app.list;
import kotlin.ResultKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseActivity;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.firebase.FirebaseApp;


import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import utils.ViewUtils;

/**
 * Coroutine body that fetches remote config once, and only when the device has a network.
 */
public final class NetworkCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity this$0;

    public NetworkCheckSuspend(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkCheckSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NetworkCheckSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // isAppOpenShown blocks all later runs once a fetch has succeeded. isBackgrounded blocks a
        // new run while a fetch is still in flight.
        if (!MainApp.isAppOpenShown && !MainApp.isBackgrounded) {
            Context context = this.this$0;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            // Connected over wifi, cellular or ethernet
            boolean connected = false;
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // The transport constants used here are 1 for wifi, 0 for cellular and 3 for
                // ethernet. Other transports, such as VPN alone, count as offline.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                    connected = true;
                }
            }
            // With no network it returns early without setting any flag, so a later call will
            // check again.
            if (!connected) {
                return Unit.INSTANCE;
            }
            // This is set before the fetch starts, so a concurrent run cannot start a second
            // fetch. The completion listener clears it.
            MainApp.isBackgrounded = true;
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this.this$0, remoteConfig, 0));
            ConfigUpdateListener listener = new ConfigUpdateListener(remoteConfig, this.this$0);
            remoteConfig.addOnConfigUpdateListener(listener);
            // The listener is added and realtime is started under the handler's lock, so both
            // happen together as one step against the shared listener set.
            // Remote config does both inside addOnConfigUpdateListener. The registration it
            // returns is not kept, so the listener stays registered for the life of the
            // process; nothing here removes it.
            // (ConfigUpdateListener applies each update it is told about.)
        }
        return Unit.INSTANCE;
    }
}
