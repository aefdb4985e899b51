/*
 * Sends playback events to a remote IVideoLifecycleCallbacks binder using one transaction code per
 * event: start 1, play 2, pause 3, end 4 and mute 5. These codes must match the dispatch in
 * VideoLifecycleCallbacksStub.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderProxy;


public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        // Events other than mute add no arguments to the parcel.
        sendTransaction(obtainParcel(), 4);
    }

    @Override
    public final void onVideoMute(boolean muted) {
        Parcel data = obtainParcel();
        ClassLoader classLoader = getClass().getClassLoader();
        // The mute flag is sent as 1 or 0, and the stub reads any nonzero value back as true.
        data.writeInt(muted ? 1 : 0);
        sendTransaction(data, 5);
    }

    @Override
    public final void onVideoPause() {
        sendTransaction(obtainParcel(), 3);
    }

    @Override
    public final void onVideoPlay() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void onVideoStart() {
        sendTransaction(obtainParcel(), 1);
    }
}
