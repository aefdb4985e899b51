package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.gg_2;

/**
 * Server side of the video callbacks; it only works for VideoLifecycleCallbacksAdapter instances,
 * because of the casts.
 */
public abstract class VideoLifecycleCallbacksStub extends fg_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean r4(int code, Parcel parcel, Parcel reply) {
        // Codes 1 through 4 carry no arguments; code 5 carries one int boolean.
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
                return false;
            }
            ClassLoader classLoader = gg_2.a;
            boolean muted = parcel.readInt() != 0;
            // Checks that the argument read is finished before the mute event is dispatched.
            gg_2.b(parcel);
            ((VideoLifecycleCallbacksAdapter) this).onVideoMute(muted);
        }
        reply.writeNoException();
        return true;
    }
}
