package app.list

import app.purchase.ActionDispatcher
import app.sticker.repository.EditStickerRepositoryImpl
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import kotlinx.coroutines.withContext

/**
 * Fetches category files on ioDispatcher; nothing happens when stickerRepository is null.
 */
suspend fun BaseDownloadViewModel.downloadCategory(category: StickerCategory) {
    try {
        stickerRepository?.let { repository ->
            val actionDispatcher = ActionDispatcher(this, 5, category)
            (repository as EditStickerRepositoryImpl).run {
                withContext(ioDispatcher) {
                    fetchCategoryFiles(category, actionDispatcher, this@run)
                }
            }
        }
    } catch (e: Exception) {
        // On failure the category is marked as not downloading, and the state goes to
        // progressFlow, not errorFlow.
        category.isDownloading = false
        downloadInfo.updateCategory(category)
        progressFlow.value = downloadInfo
    }
}
