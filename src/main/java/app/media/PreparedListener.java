/*
 * Once the player is prepared, hands it to the callback and then starts it with looping on. The
 * callback runs before start, so it sees a prepared player that is not yet playing. The player
 * given to onPrepared is ignored; the one passed to the constructor is used instead.
 */
package app.media;

import android.media.MediaPlayer;

import app.ui.glue.TrimVideoCallback2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Function1 preparedCallback;
    public final MediaPlayer mediaPlayer;

    public PreparedListener(TrimVideoCallback2 callback, MediaPlayer mediaPlayer) {
        this.preparedCallback = callback;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        Function1 callback = this.preparedCallback;
        Intrinsics.checkNotNullParameter(callback, "$onMediaPreparedListener");
        MediaPlayer mp = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mp, "$mp");
        callback.invoke(mp);
        mp.start();
        mp.setLooping(true);
    }
}
