package app.photo.edit

import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import kotlinx.coroutines.withContext

/**
 * Adds every image of a multi-image edit (saved one by one into the temp directory) to the pack packId, or to
 * a new static pack named title when packId is null, then reports the pack (and whether it already existed)
 * in uploadState. refreshData runs on every outcome, including failure.
 */
suspend fun addStickersJob(
    viewModel: EditPhotoViewModel,
    packId: String?,
    title: String?
) {
    try {
        viewModel.resetState()
        // As in addStickerJob, a missing packId first creates a non-animated pack, and a null
        // title becomes an empty name.
        val id = packId ?: viewModel.whatsappPackOfflineRepository.setPackAnimated(title.orEmpty(), false)
        // The temp files move into the pack's folder (StickerImportTask), in name order.
        @Suppress("UNCHECKED_CAST")
        val stickers = withContext(viewModel.ioDispatcher) {
            // The unchecked cast does not check the element type; a result that is not a List
            // throws ClassCastException, which the catch below hands to handleError.
            StickerImportTask(viewModel, id, null).invokeSuspend(Unit) as List<WhatsappSticker>
        }
        // An empty result is not checked for: the pack is still registered or refreshed and then
        // reported.
        viewModel.whatsappStickerRepository.saveStickersToPack(id, stickers)
        if (packId == null) {
            // Every path is registered in one call, in the order of the import.
            StickerContentProvider.addStickerPackUris(MainApp.getAppContext(), id, stickers.map { it.path })
            viewModel.whatsappPackOfflineRepository.updatePack(id)
        } else {
            viewModel.whatsappPackOfflineRepository.refreshPack(id)
        }
        viewModel.uploadState.value = Pair(id, packId != null)
    } catch (e: Exception) {
        viewModel.handleError(e)
    } finally {
        viewModel.refreshData()
    }
}
