package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.gg_2;

/**
 * Client-side proxy that sends each lifecycle event as a one-way call.
 */
public final class VideoLifecycleCallbacksProxy extends eg_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        // Transaction codes 1 through 5 must match what VideoLifecycleCallbacksStub dispatches on.
        a3(P(), 4);
    }

    @Override
    public final void onVideoMute(boolean muted) {
        Parcel data = P();
        ClassLoader classLoader = gg_2.a;
        // Mute state is sent as 1 or 0.
        data.writeInt(muted ? 1 : 0);
        a3(data, 5);
    }

    @Override
    public final void onVideoPause() {
        a3(P(), 3);
    }

    @Override
    public final void onVideoPlay() {
        a3(P(), 2);
    }

    @Override
    public final void onVideoStart() {
        a3(P(), 1);
    }
}
