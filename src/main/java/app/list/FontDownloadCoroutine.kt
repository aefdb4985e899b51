/*
 * Downloads one text font's files through the view model's text repository, and offers that as a
 * coroutine launch block. downloadFont does nothing when textRepository is null. Otherwise it runs
 * fetchFontFiles on ioDispatcher, passing the font, the repository and an ActionDispatcher built
 * from the view model and the font.
 */
package app.list

import app.purchase.ActionDispatcher
import app.sticker.repository.FontRepositoryImpl
import app.sticker.repository.fetchFontFiles
import com.ixdatro.stickermaker.base.BaseDownloadViewModel
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun BaseDownloadViewModel.downloadFont(font: TextFontModel) {
    try {
        textRepository?.let { repository ->
            val actionDispatcher = ActionDispatcher(this, 4, font)
            (repository as FontRepositoryImpl).run {
                withContext(ioDispatcher) {
                    // this@run is the repository; inside withContext the receiver is the coroutine
                    // scope.
                    fetchFontFiles(font, this@run, actionDispatcher)
                }
            }
        }
    } catch (e: Exception) {
        // On failure the font is marked as not downloading and downloadInfo is posted to
        // errorFlow, where the category download uses progressFlow.
        font.isDownloading = false
        downloadInfo.updateFont(font)
        errorFlow.value = downloadInfo
    }
}

/**
 * The launch block that runs [downloadFont] on the view model (Java callers start it with
 * `BuildersKt.launch(scope, context, start, FontDownloadCoroutine(viewModel, ..., null))`).
 */
class FontDownloadCoroutine(
    private val viewModel: BaseDownloadViewModel,
    private val font: TextFontModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadFont(font)
}
