/*
 * Trims a video for TrimVideoActivity by marking it as encoding and passing the selection bounds
 * and the source path to a VideoTrimmer.
 */
package app.ui.glue

import com.ixdatro.stickermaker.activity.TrimVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trimVideoTask(
    activity: TrimVideoActivity,
    videoPath: String,
) {
    val trimmer = VideoTrimmer(activity)
    try {
        activity.isEncoding = true
        // Scale the selection bounds from milliseconds to microseconds, the frame reader's unit
        trimmer.onPlaybackChanged(
            startTimeMs = activity.selectionStart * 1000L,
            endTimeMs = activity.selectionEnd * 1000L,
            srcFilePath = videoPath,
        )
    } catch (e: Exception) {
        // Switching to Dispatchers.Main runs the error handling on the UI thread, whatever
        // dispatcher the trim ran on.
        withContext(Dispatchers.Main) {
            trimVideoErrorCoroutine(activity)
        }
    }
}
