package editvideo

import androidx.appcompat.widget.AppCompatImageView
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine block of EditVideoViewModel.saveVideoSticker: exports the edited animation into the
 * pack given by packId (or into a new animated pack named packName), adds it as a sticker and
 * reports (pack id, existing pack) through saveEvent.
 */
class SaveVideoStickerCoroutine(
    private val viewModel: EditVideoViewModel,
    private val packId: String?,
    private val packName: String?,
    private val activity: EditorAnimatedStickerActivity,
    private val backgroundView: AppCompatImageView,
    private val previewView: ZoomableSquareImageView,
    private val stickerView: StickerView,
) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        viewModel: EditVideoViewModel, packId: String?, packName: String?, activity: EditorAnimatedStickerActivity,
        backgroundView: AppCompatImageView, previewView: ZoomableSquareImageView, stickerView: StickerView,
        continuation: kotlin.coroutines.Continuation<*>?
    ) : this(viewModel, packId, packName, activity, backgroundView, previewView, stickerView)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.resetState()
            // Without a pack id, a new animated pack is created and its id is used from here on.
            val id = packId ?: viewModel.whatsappPackOfflineRepository.setPackAnimated(packName.orEmpty(), true)
            // The scale comes from the view model's file-size rule and is passed to the export
            // unchanged.
            val scale = EditVideoViewModel.getScaleForFileSize(viewModel)
            // The same step as EditVideoViewModel.processAnimatedVideo: the export runs on the IO dispatcher.
            val path = withContext(viewModel.ioDispatcher) {
                ProcessAnimatedVideoCoroutine(scale, activity, backgroundView, stickerView, previewView, viewModel, id).invoke(this)
            }
            val sticker = WhatsappSticker(path, 5)
            // The sticker is stored before saveEvent fires, so observers find it in the pack.
            viewModel.whatsappStickerRepository.updateSticker(sticker, id)
            // The second value is true when the pack existed before this save. It depends on
            // packId, not on id, because id is also set for a new pack.
            viewModel.saveEvent.value = Pair(id, packId != null)
            // A new pack has its sticker registered with the content provider; an existing pack is
            // only refreshed.
            if (packId == null) {
                StickerContentProvider.addStickerPackUris(MainApp.getAppContext(), id, listOf(sticker.path))
                viewModel.whatsappPackOfflineRepository.updatePack(id)
            } else {
                viewModel.whatsappPackOfflineRepository.refreshPack(id)
            }
        } catch (e: Exception) {
            viewModel.handleError(e)
        } finally {
            // This runs after a success and after a handled error alike. Steps finished before an
            // error are not undone.
            viewModel.refreshData()
        }
    }
}
