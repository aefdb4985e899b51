package app.media;

import android.media.MediaPlayer;

import app.ui.glue.TrimVideoCallback2;

import mi.l_2;

/**
 * The callback sees the player before playback starts, then the player loops.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final li.c_2 preparedCallback;
    public final MediaPlayer mediaPlayer;

    public PreparedListener(TrimVideoCallback2 callback, MediaPlayer mediaPlayer) {
        this.preparedCallback = callback;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        li.c_2 callback = this.preparedCallback;
        l_2.f(callback, "$onMediaPreparedListener");
        MediaPlayer mp = this.mediaPlayer;
        l_2.f(mp, "$mp");
        callback.invoke(mp);
        mp.start();
        mp.setLooping(true);
    }
}
