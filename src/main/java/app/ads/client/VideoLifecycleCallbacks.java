/*
 * Binder interface that delivers playback events: start, play, pause, end and mute change.
 */
package app.ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoMute(boolean muted);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();
}
