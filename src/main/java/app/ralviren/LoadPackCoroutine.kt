package app.ralviren

import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the cached online pack with the id the detail screen was opened with and publishes it and
 * its sticker urls to the view model's flows (the screen draws both). An id that is not cached
 * publishes nothing. Started from Java as a coroutine block: the continuation argument is unused.
 */
class LoadPackCoroutine(
    private val viewModel: RalviRenDetailViewModel,
    private val packId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An id that is not cached returns before either flow is touched, so both keep their
        // previous values.
        val pack = viewModel.onlineRepository.getPackById(packId) ?: return
        // packFlow is set before stickersFlow, so a collector of the urls already finds the pack
        // published.
        viewModel.packFlow.value = pack
        viewModel.stickersFlow.value = pack.listUrls
    }
}
