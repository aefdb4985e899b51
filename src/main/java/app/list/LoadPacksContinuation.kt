package app.list

import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Thin suspend wrapper so callers can launch the repository load from a coroutine.
 */
internal suspend fun loadPacks(model: AddStickerPackViewModel) {
    model.offlineRepository.loadPacks()
}

/**
 * The block AddStickerPackActivity launches in the view model scope to reload the packs after an
 * add-to-WhatsApp result. Started from Java as a coroutine block: the continuation argument is
 * unused.
 */
class LoadPacksContinuation(
    private val model: AddStickerPackViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadPacks(model)
    }
}
