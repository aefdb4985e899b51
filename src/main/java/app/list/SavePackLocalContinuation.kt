package app.list

import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal

/**
 * Clears packSavedEvent only after savePack succeeds; errors from either step are dropped.
 */
internal suspend fun savePackLocal(model: AddStickerPackViewModel, pack: WhatsappPackLocal) {
    try {
        model.offlineRepository.savePack(pack)
    } catch (e: Exception) {
        // The event is only cleared after a successful save.
        return
    }
    try {
        model.packSavedEvent.k(null)
    } catch (e: Exception) {
    }
}
