/*
 * Replaces a stored sticker's image with a capture of the view: the capture is saved on the IO
 * dispatcher, then the old file is deleted and both repositories are updated.
 */
package app.photo.edit

import android.view.View
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import app.sticker.repository.replaceSticker
import java.io.File
import kotlinx.coroutines.withContext

suspend fun saveStickerJob(
    viewModel: EditPhotoViewModel,
    view: View,
    imagePath: String,
    sticker: WhatsappSticker
) {
    try {
        viewModel.resetState()
        val filePath = withContext(viewModel.ioDispatcher) { scaleAndSaveBitmap(view, imagePath) }

        // A null path skips the replacement and leaves the old file in place.
        filePath?.let { stickerPath ->
            // Delete the old image file
            File(sticker.path).delete()
            viewModel.whatsappStickerRepository.replaceSticker(sticker, stickerPath)
            viewModel.whatsappPackOfflineRepository.refreshPack(imagePath)
            viewModel.uploadState.value = Pair(imagePath, true)
        }
    } catch (e: Exception) {
        viewModel.handleError(e)
    } finally {
        // Runs on success, on a null path and on failure alike.
        viewModel.refreshData()
    }
}
