package elvovel

import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load HomeViewModel starts (at creation, and again from loadCategories): syncs the online
 * categories from the API into the local cache, which the online tab observes. Started from Java as
 * a coroutine block: the continuation argument is unused.
 */
class HomeViewModelLaunchBlock(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from syncCategories are not caught here; they go to the scope that launched
        // the block.
        viewModel.onlineRepository.syncCategories()
    }
}
