package app.list

import app.sticker.repository.EditStickerRepositoryImpl
import app.sticker.repository.fetchStickerCategories
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The launch block that runs [syncViewModel] on the view model (Java callers start it with
 * `BuildersKt.launch(scope, context, start, ViewModelSyncCoroutine(viewModel, ..., null))`).
 */
class ViewModelSyncCoroutine(
    private val viewModel: BaseDownloadViewModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncViewModel()
}
