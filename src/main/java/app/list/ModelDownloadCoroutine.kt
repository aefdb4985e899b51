package app.list

import app.sticker.repository.FontRepositoryImpl
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import kotlinx.coroutines.withContext

/**
 * Every exception is swallowed, including a failed cast or a null textRepository.
 */
suspend fun BaseDownloadViewModel.downloadModels() {
    try {
        (textRepository as FontRepositoryImpl).run {
            withContext(ioDispatcher) {
                fetchModelFiles(this@run)
            }
        }
    } catch (e: Exception) {
    }
}
