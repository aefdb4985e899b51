/*
 * Handles three callbacks of the video trim screen, chosen by the type given at construction. Type
 * 0 applies a crop option to the crop overlay. Type 1 loads a picked video and sets up the
 * timeline and player. Any other type reacts to the prepared player. Type 1 creates a type-2
 * instance as the prepared listener, so the steps run as load, then asynchronous prepare, then
 * aspect ratio and playback tracking. Every branch reads and writes fields on the shared activity
 * and casts its binding to CropperBinding.
 */
package app.ui.glue

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.ActionRunnable
import app.media.PreparedListener
import app.message.SnackbarHelper
import options.EditOption
import utils.ViewUtils
import com.canhub.cropper.CropImageView
import app.ui.glue.PlaybackTracker
import app.ui.glue.GlobalLayoutCallback
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.activity.TrimVideoActivity
import com.ixdatro.stickermaker.data.model.Image
import ui.binding.CropperBinding
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.io.File
import kotlin.math.ceil

class TrimVideoCallback2(private val activity: TrimVideoActivity, private val type: Int) : (Any?) -> Unit {
    /**
     * The parameter's expected type depends on type: an EditOption, a nullable Image, or a
     * MediaPlayer. A mismatch throws a cast exception.
     */
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                activity.cropMode = param as EditOption
                // The original option hides the crop view. Square and circle show it with a
                // rectangle or oval shape. Other options only store the mode.
                when (activity.cropMode) {
                    EditOption.VIDEO_CROP_ORIGINAL -> {
                        val binding = activity.binding as CropperBinding
                        ViewUtils.gone(binding.cropView)
                    }
                    EditOption.VIDEO_CROP_TO_SQUARE -> {
                        val binding = activity.binding as CropperBinding
                        ViewUtils.visible(binding.cropView)
                        binding.cropView.cropShape = CropImageView.CropShape.RECTANGLE
                    }
                    EditOption.VIDEO_CROP_TO_CIRCLE -> {
                        val binding = activity.binding as CropperBinding
                        ViewUtils.visible(binding.cropView)
                        binding.cropView.cropShape = CropImageView.CropShape.OVAL
                    }
                    else -> {}
                }
            }
            1 -> {
                // A null image ends the call. A path with no file on disk also leaves everything
                // unchanged.
                val image = param as Image? ?: return
                if (File(image.path).exists()) {
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    // The duration comes from the metadata in milliseconds. Any failure, including
                    // a missing duration value, gives 0, and the retriever is released in every
                    // case.
                    val durationMs: Long = try {
                        mediaMetadataRetriever.setDataSource(activity, Uri.parse(image.path))
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                    } catch (e: Exception) {
                        0
                    } finally {
                        mediaMetadataRetriever.release()
                    }
                    activity.videoDuration = durationMs
                    Timber.d("jdoe mediaDuration= $durationMs")
                    val binding2 = activity.binding as CropperBinding
                    val mediaDuration = activity.videoDuration
                    // Integer division caps the label, so 5000 to 5999 ms or more all show 5.0. A
                    // 3200 ms clip is formatted from 3.2 seconds with the activity's pattern.
                    val duration = if (mediaDuration / 1000 >= 5) "5.0" else activity.pattern.format(mediaDuration / 1000.0f)
                    binding2.textView.text = duration
                    val mediaDuration2 = activity.videoDuration
                    // The selection end is the duration capped at 5000 ms, so at most five seconds
                    // start selected.
                    if (mediaDuration2 <= 5000) {
                        activity.selectionEnd = mediaDuration2
                    } else {
                        activity.selectionEnd = 5000
                    }
                    val mediaDuration3 = activity.videoDuration
                    // Longer clips get one frame slot per frameIntervalMs, rounded up; 12000 ms
                    // with an interval of 1000 gives 12. Clips of 5000 ms or less always get five
                    // slots, with the interval set to a fifth of the duration, so 0 ms gives an
                    // interval of 0.
                    if (mediaDuration3 > 5000) {
                        activity.frameDelay = ceil((mediaDuration3 * 1.0f) / activity.frameIntervalMs).toInt()
                    } else {
                        activity.frameIntervalMs = (mediaDuration3 / 5).toInt()
                        activity.frameDelay = 5
                    }
                    val videoPath = image.path
                    val clipContainer = binding2.clipContainer
                    val list = clipContainer.frames
                    val frameCount = activity.frameDelay
                    // The frame list grows by one null entry per slot. Entries already present are
                    // kept.
                    for (i in 0 until frameCount) {
                        list.add(null)
                    }
                    clipContainer.videoPath = videoPath
                    val playerHolder = activity.playerHolder
                    if (playerHolder != null) {
                        val mediaPlayer = playerHolder.mediaPlayer
                        // The player is stopped only while it is playing, and is always reset.
                        if (mediaPlayer != null) {
                            val mediaPlayer2 = playerHolder.mediaPlayer
                            if (mediaPlayer2 != null && mediaPlayer2.isPlaying) {
                                mediaPlayer2.stop()
                            }
                            val mediaPlayer3 = playerHolder.mediaPlayer
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.reset()
                            }
                        }
                    }
                    val videoPath2 = image.path
                    try {
                        val playerHolder = activity.playerHolder
                        if (playerHolder != null) {
                            // A type-2 instance receives the prepared player, so the aspect ratio
                            // and tracking branch runs only after asynchronous preparation.
                            val videoLoadingListener = TrimVideoCallback2(activity, 2)
                            val mediaPlayer = playerHolder.mediaPlayer
                            if (mediaPlayer != null) {
                                mediaPlayer.setDataSource(videoPath2)
                                mediaPlayer.prepareAsync()
                                mediaPlayer.setOnPreparedListener(PreparedListener(videoLoadingListener, mediaPlayer))
                            }
                        }
                    } catch (e: Exception) {
                        // If setting the source or starting preparation throws, an error snackbar
                        // is shown and the activity is finished.
                        SnackbarHelper.show(activity, R.string.error_cannot_play_video_message, 5)
                        activity.finish()
                    }
                    // The listener is held in a Ref so that GlobalLayoutCallback receives the same
                    // holder that stores it.
                    val listenerHolder = Ref.ObjectRef<Any>()
                    listenerHolder.element = GlobalLayoutCallback(activity, 2, listenerHolder)
                    binding2.clipContainer.viewTreeObserver.addOnGlobalLayoutListener(listenerHolder.element as ViewTreeObserver.OnGlobalLayoutListener)
                    binding2.clipContainer.setCutMediaCallback(activity)
                }
            }
            else -> {
                // Reached with the prepared MediaPlayer. Its video size sets the frame's aspect
                // ratio; a 1920 by 1080 video gives the ratio string 1920:1080.
                val mediaPlayer4 = param as MediaPlayer
                val binding3 = activity.binding as CropperBinding
                val frameLayout = binding3.frame
                val layoutParams = frameLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = mediaPlayer4.videoWidth.toString() + ":" + mediaPlayer4.videoHeight
                frameLayout.layoutParams = layoutParams
                val listenerHolder2 = Ref.ObjectRef<Any>()
                // LayoutListenerCallback gets its own holder, in the same way as the type 1 layout
                // listener.
                listenerHolder2.element = LayoutListenerCallback(activity, frameLayout, listenerHolder2, 1)
                frameLayout.viewTreeObserver.addOnGlobalLayoutListener(listenerHolder2.element as ViewTreeObserver.OnGlobalLayoutListener)
                // playerHolder must be non-null here, or the !! throws.
                val playerHolder2 = activity.playerHolder!!
                val tracker = PlaybackTracker()
                tracker.player = playerHolder2
                // A Handler built with no argument binds to the calling thread's Looper, so this
                // branch must run on a thread that has one.
                val handler = Handler()
                tracker.handler = handler
                activity.selectionRange = tracker
                // The tracker becomes the activity's selection range, and its action 0 is posted
                // to run after 500 ms.
                handler.postDelayed(ActionRunnable(tracker, 0), 500L)
            }
        }
    }
}
