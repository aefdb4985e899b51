package app.ui.glue;

import android.media.MediaPlayer;
import android.os.Handler;

import app.media.MediaPlayerHolder;

/**
 * Keeps video playback inside the chosen range of the trim screen: every 40 ms it checks the
 * player's position and restarts at rangeStart once playback leaves the range, like the GIF trim
 * loop. The trim screen moves the range while the user drags the clip bars.
 */
public final class PlaybackTracker {
    /**
     * Moved by the trim screen while playback runs; positions outside [rangeStart, rangeEnd) make
     * the next check seek back to rangeStart.
     */
    public long rangeStart;
    // The trim window starts as the first five seconds.
    public long rangeEnd = 5000L;
    public MediaPlayerHolder player;
    public Handler handler;

    public final void checkPosition() {
        MediaPlayerHolder holder = this.player;
        MediaPlayer mediaPlayer = holder != null ? holder.mediaPlayer : null;
        // With no player, or while paused, the check does nothing but reschedule itself.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            long position = mediaPlayer.getCurrentPosition();
            // A position before rangeStart also counts as outside, so moving the start past the
            // playhead restarts playback too.
            if (position < this.rangeStart || position >= this.rangeEnd) {
                holder.seekPlayerTo(this.rangeStart);
            }
        }
        // Stops once the screen clears the handler's callbacks.
        this.handler.postDelayed(this::checkPosition, 40L);
    }
}
