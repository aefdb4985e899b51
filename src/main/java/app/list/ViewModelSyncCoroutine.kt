package app.list

import app.sticker.repository.EditStickerRepositoryImpl
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import kotlinx.coroutines.withContext

/**
 * Loads sticker categories on ioDispatcher; every failure is swallowed.
 */
suspend fun BaseDownloadViewModel.syncViewModel() {
    try {
        stickerRepository?.let { repository ->
            (repository as EditStickerRepositoryImpl).run {
                withContext(ioDispatcher) {
                    fetchStickerCategories(this@run)
                }
            }
        }
    } catch (e: Exception) {
    }
}
