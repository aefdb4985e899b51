/*
 * Loads the album images for the background chooser by fetching them on the view model's IO
 * dispatcher and then passing them to the view model on the main dispatcher. Any exception from
 * either step is logged and handed to the view model's error handler, so it does not escape the
 * coroutine.
 */
package app.background

import android.util.Log
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAlbumImagesCoroutine(
    private val viewModel: ChooseBackgroundVM
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Started from Java as a coroutine block: the trailing continuation argument is unused.
    constructor(viewModel: ChooseBackgroundVM, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val albumImages = withContext(viewModel.ioDispatcher) { viewModel.getAlbumImages() }
            Log.d("ChooseBackgroundVM_datnd", "getAlbumImages_81: size = ${albumImages.size}")
            // The display call runs only after the fetch has returned, and it switches to the main
            // dispatcher to do so.
            withContext(Dispatchers.Main) { viewModel.showAlbumImages(albumImages) }
        } catch (e: Exception) {
            Log.d("ChooseBackgroundVM_datnd", "getAlbumImages_76: $e")
            viewModel.handleError(e)
        }
    }

}
