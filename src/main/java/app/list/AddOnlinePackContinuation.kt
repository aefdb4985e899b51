/*
 * Downloads an online sticker pack through the view model's online repository, runs the completion
 * callback on the main thread after a successful download, hands errors to the model and always
 * ends by refreshing data.
 */
package app.list

import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addOnlinePack(
    model: AddStickerPackViewModel,
    pack: WhatsappRalviRen,
    onComplete: (() -> Unit)?
) {
    try {
        model.beginTask()
        model.onlineRepository.downloadPack(pack)
        // The callback is reached only if downloadPack returns without throwing.
        withContext(Dispatchers.Main) {
            onComplete?.invoke()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        model.handleError(e)
    } finally {
        // Runs after success and after failure alike.
        model.refreshData()
    }
}
