package app.photo.edit

import android.view.View
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import kotlinx.coroutines.withContext

/**
 * Saves a 512x512 capture of view as a new sticker of the pack packId, or of a new static pack named
 * title when packId is null, then reports the pack (and whether it already existed) in uploadState.
 * refreshData runs on every outcome, including failure.
 */
suspend fun addStickerJob(
    viewModel: EditPhotoViewModel,
    packId: String?,
    title: String?,
    view: View
) {
    try {
        viewModel.resetState()
        // With no packId, a new non-animated pack is created before anything is saved; a null
        // title becomes an empty name.
        val id = packId ?: viewModel.whatsappPackOfflineRepository.setPackAnimated(title.orEmpty(), false)
        // A null path returns with uploadState left unchanged, and refreshData in the finally
        // block still runs.
        val path = withContext(viewModel.ioDispatcher) { scaleAndSaveBitmap(view, id) } ?: return
        val sticker = WhatsappSticker(path, 5)
        viewModel.whatsappStickerRepository.insertSticker(sticker, id)
        // A new pack has its sticker registered with the content provider; an existing one is refreshed.
        if (packId == null) {
            StickerContentProvider.addStickerPackUris(MainApp.getAppContext(), id, listOf(sticker.path))
            viewModel.whatsappPackOfflineRepository.updatePack(id)
        } else {
            viewModel.whatsappPackOfflineRepository.refreshPack(id)
        }
        // The flag is true when the sticker joined an existing pack and false when the pack was
        // created here.
        viewModel.uploadState.value = Pair(id, packId != null)
    } catch (e: Exception) {
        viewModel.handleError(e)
    } finally {
        viewModel.refreshData()
    }
}
