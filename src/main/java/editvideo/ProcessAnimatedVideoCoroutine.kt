package editvideo

import android.content.Context
import android.view.View
import app.sticker.webpexport.StickerVideoExporter
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block of EditVideoViewModel.processAnimatedVideo: redraws every frame of the trimmed
 * animation between the background view and the sticker layer into an animated WebP of at most
 * 500 KB in the pack's folder, and gives its path.
 */
class ProcessAnimatedVideoCoroutine(
    private val scale: Float,
    private val context: Context,
    private val backgroundView: View,
    private val overlayView: View,
    private val previewView: ZoomableSquareImageView,
    private val viewModel: EditVideoViewModel,
    private val packId: String,
) : suspend (CoroutineScope) -> String {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        scale: Float, context: Context, backgroundView: View, overlayView: View, previewView: ZoomableSquareImageView,
        viewModel: EditVideoViewModel, packId: String, continuation: kotlin.coroutines.Continuation<*>?
    ) : this(scale, context, backgroundView, overlayView, previewView, viewModel, packId)

    /**
     * The exporter takes viewModel before previewView, the reverse of this constructor. Each
     * invoke builds a new exporter, so invoking twice exports twice.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        StickerVideoExporter(scale, context, backgroundView, overlayView, viewModel, previewView, packId).export()
}
