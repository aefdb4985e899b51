package savevideo

import androidx.appcompat.widget.AppCompatImageView
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel
import com.xiaopo.flying.sticker.StickerView
import editvideo.processAnimatedVideo
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine block that saves an edited animated sticker over the one it was opened from: the animation is exported
 * again into the pack's folder, the old file is deleted, the pack's sticker (same id and place) points to the new file and
 * (pack id, true) is reported through saveEvent.
 */
class SaveVideoStickerLambda(
    private val viewModel: EditVideoViewModel,
    private val activity: EditorAnimatedStickerActivity,
    private val backgroundView: AppCompatImageView,
    private val previewView: ZoomableSquareImageView,
    private val stickerView: StickerView,
    private val packId: String,
    private val sticker: WhatsappSticker,
) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        viewModel: EditVideoViewModel, activity: EditorAnimatedStickerActivity, backgroundView: AppCompatImageView,
        previewView: ZoomableSquareImageView, stickerView: StickerView, packId: String, sticker: WhatsappSticker,
        continuation: kotlin.coroutines.Continuation<*>?
    ) : this(viewModel, activity, backgroundView, previewView, stickerView, packId, sticker)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The state is reset before the export, so errors or progress from an earlier save do
            // not carry over.
            viewModel.resetState()
            // The scale comes from the view model's file-size setting and is passed into the
            // export.
            val scale = EditVideoViewModel.getScaleForFileSize(viewModel)
            // The new file is exported before the old one is deleted, so a failed export keeps the old sticker.
            val path = processAnimatedVideo(scale, activity, backgroundView, stickerView, previewView, viewModel, packId)
            File(sticker.path).delete()
            // Same sticker id and place in the pack, new file.
            viewModel.whatsappStickerRepository.updateSticker(WhatsappSticker(sticker.priority, path, sticker.stickerId), packId)
            // The pack row is refreshed after the sticker row changes, so it reflects the new
            // file.
            viewModel.whatsappPackOfflineRepository.refreshPack(packId)
            // This is reported only after both database writes. An exception skips it and goes to
            // handleError instead.
            viewModel.saveEvent.value = Pair(packId, true)
        } catch (e: Exception) {
            viewModel.handleError(e)
        } finally {
            // This runs on success and on failure, so the screen reloads its data either way.
            viewModel.refreshData()
        }
    }
}
