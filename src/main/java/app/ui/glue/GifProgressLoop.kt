/*
 * Keeps GIF playback inside the selected trim range. The loop never ends. Each pass reads the
 * drawable's position and, when the position is before trimStart or within 40 ms of trimEnd, seeks
 * back to trimStart on the main thread.
 */
package app.ui.glue

import com.ixdatro.stickermaker.activity.TrimGifActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Checks the playback position every 40 ms while the GIF is not being trimmed.
suspend fun GifProgressLoop(activity: TrimGifActivity) {
    while (true) {
        val gifDrawable = activity.gifDrawable
        if (gifDrawable != null && !activity.isTrimming) {
            val currentPosition = gifDrawable.currentPosition.toLong()
            // With trimStart 1000 and trimEnd 3000, position 2965 is at or past 2960, so playback
            // jumps back to 1000.
            if (currentPosition < activity.trimStart || currentPosition >= activity.trimEnd - 40L) {
                withContext(Dispatchers.Main) {
                    activity.gifDrawable?.seekTo(activity.trimStart.toInt())
                }
            }
        }
        delay(40L)
    }
}
