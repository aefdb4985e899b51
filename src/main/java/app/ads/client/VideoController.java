/*
 * Contract for controlling and querying video playback: play, pause, stop, mute, time and
 * aspect-ratio queries, plus registering VideoLifecycleCallbacks for playback events.
 */
package app.ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    int getPlaybackState();

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isClickToExpand();

    boolean isMuted();

    boolean isPlaying();

    void pause();

    void play();

    void setMuted(boolean muted);

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);

    void stop();
}
