package app.list

import app.sticker.repository.FontRepositoryImpl
import app.sticker.repository.fetchModelFiles
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The launch block that runs [downloadModels] on the view model (Java callers start it with
 * `BuildersKt.launch(scope, context, start, ModelDownloadCoroutine(viewModel, ..., null))`).
 */
class ModelDownloadCoroutine(
    private val viewModel: BaseDownloadViewModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadModels()
}
