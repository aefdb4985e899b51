package app.ralviren

import com.bumptech.glide.Glide
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Downloads the online sticker at url into the cache (keeping the url's file extension) and hands the
 * file's path to onDownloaded on the main thread; the online detail screen shares it from there.
 * Started from Java as a coroutine block: the continuation argument is unused.
 */
class DownloadPackCoroutine(
    private val viewModel: RalviRenDetailViewModel,
    private val url: String,
    private val onDownloaded: Function1<Any?, Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = MainApp.getAppContext()
        val file = withContext(Dispatchers.IO) {
            // submit().get() blocks until Glide has the file, so this must stay on the IO
            // dispatcher.
            val source = Glide.with(context).asFile().load(url).submit().get()
            // For example, ".../set/cat.png" gives "png", while a last segment with no dot gives
            // "webp".
            val extension = url.substringAfterLast('/').substringAfterLast('.', "webp")
            // The millisecond timestamp gives each download its own name; overwrite is true, so a
            // clash within the same millisecond replaces the older file.
            source.copyTo(File(context.cacheDir, "STICKER_" + System.currentTimeMillis() + "." + extension), true)
        }
        withContext(Dispatchers.Main) {
            // The callback runs on the main thread, so it may touch views.
            onDownloaded.invoke(file.absolutePath)
        }
    }
}
