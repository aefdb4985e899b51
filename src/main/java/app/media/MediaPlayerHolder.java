/*
 * Holds the MediaPlayer that SurfaceListener gives its surface to, and seeks it. seekPlayerTo does
 * nothing while the player is null.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.Build;

import player.PlayerController;

public final class MediaPlayerHolder implements PlayerController {
    public MediaPlayer mediaPlayer;

    public final void seekPlayerTo(long timeMs) {
        // API 26 and later seek through CompatUtils with seek mode 3. Earlier versions use
        // seekTo(int), which casts the long to int.
        if (Build.VERSION.SDK_INT >= 26) {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                CompatUtils.seekToClosest(player, timeMs);
            }
        } else {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                int timeMsInt = (int) timeMs;
                player.seekTo(timeMsInt);
            }
        }
    }
}
