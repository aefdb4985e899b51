/*
 * Downloads one sticker category's files through the view model's sticker repository, and offers
 * that as a coroutine launch block. downloadCategory does nothing when stickerRepository is null.
 * Otherwise it runs fetchCategoryFiles on ioDispatcher with an ActionDispatcher built from the
 * view model and the category.
 */
package app.list

import app.purchase.ActionDispatcher
import app.sticker.repository.EditStickerRepositoryImpl
import app.sticker.repository.fetchCategoryFiles
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun BaseDownloadViewModel.downloadCategory(category: StickerCategory) {
    try {
        stickerRepository?.let { repository ->
            val actionDispatcher = ActionDispatcher(this, 5, category)
            (repository as EditStickerRepositoryImpl).run {
                withContext(ioDispatcher) {
                    // this@run is the repository, passed explicitly because inside withContext the
                    // receiver is the coroutine scope.
                    fetchCategoryFiles(category, actionDispatcher, this@run)
                }
            }
        }
    } catch (e: Exception) {
        // On any failure the category is marked as not downloading, and the updated downloadInfo
        // is pushed to progressFlow.
        category.isDownloading = false
        downloadInfo.updateCategory(category)
        progressFlow.value = downloadInfo
    }
}

/**
 * The launch block that runs [downloadCategory] on the view model (Java callers start it with
 * `BuildersKt.launch(scope, context, start, CategoryDownloadCoroutine(viewModel, ..., null))`).
 */
class CategoryDownloadCoroutine(
    private val viewModel: BaseDownloadViewModel,
    private val category: StickerCategory,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadCategory(category)
}
