package editvideo

import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel
import kotlinx.coroutines.withContext

/**
 * EditVideoViewModel.processAnimatedVideo for Kotlin callers: exports the animation at the given quality on the
 * view model's IO dispatcher and gives the path of the exported sticker.
 */
suspend fun processAnimatedVideo(
    quality: Float,
    context: Context,
    firstFrameView: View,
    secondFrameView: View,
    previewView: ZoomableSquareImageView,
    viewModel: EditVideoViewModel,
    trimVideoPath: String,
): String = withContext(viewModel.ioDispatcher) {
    // Arguments map by position: firstFrameView becomes backgroundView, secondFrameView becomes
    // overlayView, and trimVideoPath fills the packId slot handed to the exporter.
    ProcessAnimatedVideoCoroutine(quality, context, firstFrameView, secondFrameView, previewView, viewModel, trimVideoPath).invoke(this)
}
