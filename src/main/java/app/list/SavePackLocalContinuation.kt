package app.list

import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the pack, then sets packSavedEvent (only after deletePack succeeds); errors from either step are dropped.
 */
internal suspend fun savePackLocal(model: AddStickerPackViewModel, pack: WhatsappPackLocal) {
    try {
        model.offlineRepository.deletePack(pack.packId)
    } catch (e: Exception) {
        // The event is only set after a successful delete.
        return
    }
    try {
        model.packSavedEvent.value = null
    } catch (e: Exception) {
    }
}

/**
 * The block the pack detail screen launches in the view model scope to delete its pack
 * (savePackLocal: the menu's delete, confirmed). Started from Java as a coroutine block: the continuation argument is unused.
 */
class SavePackLocalContinuation(
    private val model: AddStickerPackViewModel,
    private val pack: WhatsappPackLocal,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        savePackLocal(model, pack)
    }
}
