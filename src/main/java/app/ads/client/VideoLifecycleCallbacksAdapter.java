/*
 * Receives playback events as a binder stub and forwards start, pause and end to the wrapped
 * VideoLifecycleCallbacks. Play and mute events reach no delegate method.
 */
package app.ads.client;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

public final class VideoLifecycleCallbacksAdapter extends VideoLifecycleCallbacksStub {
    public final VideoLifecycleCallbacks delegate;

    public VideoLifecycleCallbacksAdapter(VideoLifecycleCallbacks videoLifecycleCallbacksDelegate) {
        this.delegate = videoLifecycleCallbacksDelegate;
    }

    @Override
    public final void onVideoEnd() {
        this.delegate.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean muted) {
        // Like onVideoPlay, this only dereferences the delegate, so the muted flag is dropped
        // here.
        this.delegate.getClass();
    }

    @Override
    public final void onVideoPause() {
        this.delegate.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        this.delegate.getClass();
    }

    @Override
    public final void onVideoStart() {
        this.delegate.onVideoStart();
    }
}
