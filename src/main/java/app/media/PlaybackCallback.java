/*
 * Callback taking the current position, the total duration and whether playback is running.
 */
package app.media;

public interface PlaybackCallback {
    void onPlaybackChanged(long currentPosition, long totalDuration, boolean isPlaying);
}
