package ue;

import app.media.PlaybackCallback;

/**
 * Listener of the trim screen's clip range: the clip container reports each change of the selected range through
 * onPlaybackChanged(start, end, isSeeking).
 */
public interface ClipRangeCallback extends PlaybackCallback {
}
