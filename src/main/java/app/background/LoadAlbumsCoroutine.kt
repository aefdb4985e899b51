/*
 * Loads the combined album list for the background chooser. It reads the albums through the view
 * model on its IO dispatcher, using the supplied Context, and then shows them on the main
 * dispatcher. An exception from either step is logged and passed to the view model's error
 * handler.
 */
package app.background

import android.content.Context
import android.util.Log
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAlbumsCoroutine(
    private val viewModel: ChooseBackgroundVM,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Started from Java as a coroutine block: the trailing continuation argument is unused.
    constructor(viewModel: ChooseBackgroundVM, context: Context, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, context)

    /**
     * The scope is unused, and this delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val combinedAlbums = withContext(viewModel.ioDispatcher) {
                viewModel.getAlbums(context)
            }
            // This runs only if getAlbums returned without throwing, so a failed load shows
            // nothing and reaches handleError instead.
            withContext(Dispatchers.Main) {
                viewModel.showAlbums(combinedAlbums)
            }
        } catch (e: Exception) {
            Log.d("ChooseBackgroundVM_datnd", "getAlbums_64: $e")
            viewModel.handleError(e)
        }
    }

}
