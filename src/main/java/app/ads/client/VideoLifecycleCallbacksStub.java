/*
 * Receives IVideoLifecycleCallbacks transactions and routes codes 1 to 5 to start, play, pause,
 * end and mute. Dispatch casts this to VideoLifecycleCallbacksAdapter, so the calls land on that
 * subclass's methods.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderStub;


public abstract class VideoLifecycleCallbacksStub extends BinderStub implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            ((VideoLifecycleCallbacksAdapter) this).onVideoStart();
        } else if (code == 2) {
            ((VideoLifecycleCallbacksAdapter) this).onVideoPlay();
        } else if (code == 3) {
            ((VideoLifecycleCallbacksAdapter) this).onVideoPause();
        } else if (code == 4) {
            ((VideoLifecycleCallbacksAdapter) this).onVideoEnd();
        } else {
            if (code != 5) {
                // Any other code returns false and writes nothing to the reply.
                return false;
            }
            ClassLoader classLoader = getClass().getClassLoader();
            // Only the mute event carries a payload: an int where any nonzero value means muted.
            // enforceNoDataAvail then fails the call if bytes remain.
            boolean muted = parcel.readInt() != 0;
            parcel.enforceNoDataAvail();
            ((VideoLifecycleCallbacksAdapter) this).onVideoMute(muted);
        }
        // Every handled code ends with the no-exception marker and returns true.
        reply.writeNoException();
        return true;
    }
}
