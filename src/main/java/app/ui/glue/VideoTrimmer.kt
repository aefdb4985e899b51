package app.ui.glue

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity
import com.ixdatro.stickermaker.activity.TrimVideoActivity
import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import options.EditOption
import ui.binding.CropperBinding
import utils.BitmapUtils
import java.io.File

/**
 * Turns the selected part of the trim screen's video into an animated WebP sticker: a frame is read every 100 ms
 * (ten per second, as the GIF trim samples), cropped as the chosen option says (square, circle, or the whole frame
 * letterboxed), drawn on the activity's 512 x 512 frame canvas and added to its encoder. The file goes to the cache
 * and the animated sticker editor opens on it.
 */
class VideoTrimmer(private val activity: TrimVideoActivity) {

    /**
     * Encodes the selection. Despite their names, the bounds arrive in microseconds (the selection's milliseconds
     * times 1000), the unit of MediaMetadataRetriever.getFrameAtTime.
     */
    suspend fun onPlaybackChanged(startTimeMs: Long, endTimeMs: Long, srcFilePath: String) {
        activity.showLoading()
        val binding = activity.binding as CropperBinding
        // The crop rectangle is in the coordinates of the frame view the video is shown in.
        val cropRect = binding.cropView.cropRect
        val viewWidth = binding.frame.width.toFloat()
        val viewHeight = binding.frame.height.toFloat()
        val viewModel = activity.viewModel.value as VideoTrimViewModel
        val file = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(srcFilePath)
                // Example: bounds 0 and 2,000,000 read frames at 0, 100,000, ..., 2,000,000 µs,
                // which is 21 frames.
                var timeUs = startTimeMs
                while (timeUs <= endTimeMs) {
                    val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
                    val canvas = activity.frameCanvas
                    val frameBitmap = activity.frameBitmap
                    // A frame that can't be read is skipped without advancing frameTimestamp, so
                    // the sticker gets shorter rather than holding a gap.
                    if (frame != null && canvas != null && frameBitmap != null) {
                        drawFrame(canvas, frame, cropRect, viewWidth, viewHeight, viewModel)
                        activity.webPEncoder?.addFrame(activity.frameTimestamp, frameBitmap)
                        activity.encodedFrameCount++
                        activity.frameTimestamp += FRAME_STEP_MS
                        frame.recycle()
                    }
                    // FRAME_STEP_MS in microseconds, since timeUs and the bounds are microseconds:
                    // 100 ms is 100,000 µs.
                    timeUs += FRAME_STEP_MS * 1000L
                }
            } finally {
                // In finally so the retriever is released even when a frame read throws.
                retriever.release()
            }
            var output = File(BitmapUtils.getCacheDirectory(activity), "TRIM_" + System.currentTimeMillis() + ".webp")
            // Another name is built until one is unused, so an existing cache file is never
            // overwritten.
            while (output.exists()) {
                output = File(BitmapUtils.getCacheDirectory(activity), "TRIM_" + System.currentTimeMillis() + ".webp")
            }
            // The last frame lasts one step, like the others.
            activity.webPEncoder?.assemble(activity, activity.frameTimestamp, Uri.fromFile(output))
            activity.webPEncoder?.release()
            // Cleared after release so the released encoder cannot be reached again through the
            // activity.
            activity.webPEncoder = null
            output
        }
        // Runs after withContext has switched back to the caller's context.
        activity.isEncoding = false
        activity.hideLoading()
        val intent = Intent(activity, EditorAnimatedStickerActivity::class.java)
        intent.putExtra("key_pack_id", activity.intent?.getStringExtra("key_pack_id"))
        intent.putExtra("key_add_video", file.absolutePath)
        activity.startActivity(intent)
    }

    private fun drawFrame(
        canvas: Canvas, frame: Bitmap, cropRect: android.graphics.Rect?, viewWidth: Float, viewHeight: Float,
        viewModel: VideoTrimViewModel,
    ) {
        // Cleared first so transparent areas don't keep the previous frame.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val cropMode = activity.cropMode
        // These checks keep the scale below from dividing by zero; if any fails, the whole frame
        // is drawn instead.
        if ((cropMode == EditOption.VIDEO_CROP_TO_SQUARE || cropMode == EditOption.VIDEO_CROP_TO_CIRCLE) && cropRect != null &&
            viewWidth > 0f && viewHeight > 0f && cropRect.width() > 0) {
            // The crop's width, taken from view to frame pixels, fills the canvas; its top-left corner goes to the origin.
            val scale = canvas.width / (frame.width * (cropRect.width() / viewWidth))
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            // With that example, crop left 100 in the view is 200 frame pixels, shifted left by
            // about 190 canvas pixels.
            matrix.postTranslate(-(frame.width * cropRect.left * scale / viewWidth), -(frame.height * cropRect.top * scale / viewHeight))
            if (cropMode == EditOption.VIDEO_CROP_TO_CIRCLE) {
                // save and restore keep the circle clip from staying on the canvas for the next
                // frame.
                canvas.save()
                canvas.clipPath(viewModel.circlePath)
                canvas.drawBitmap(frame, matrix, viewModel.paint)
                canvas.restore()
            } else {
                canvas.drawBitmap(frame, matrix, null)
            }
        } else {
            // The whole frame, letterboxed and centred.
            val scale = minOf(canvas.width.toFloat() / frame.width, canvas.height.toFloat() / frame.height)
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            matrix.postTranslate((canvas.width - frame.width * scale) / 2f, (canvas.height - frame.height * scale) / 2f)
            canvas.drawBitmap(frame, matrix, null)
        }
    }

    private companion object {
        /**
         * Both the sampling step and each frame's duration, so changing it changes the frame rate
         * while keeping playback speed.
         */
        const val FRAME_STEP_MS = 100L
    }
}
