package app.list

import com.ixdatro.stickermaker.base.AddStickerPackViewModel

/**
 * Thin suspend wrapper so callers can launch the repository load from a coroutine.
 */
internal suspend fun loadPacks(model: AddStickerPackViewModel) {
    model.offlineRepository.loadPacks()
}
