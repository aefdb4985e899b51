/*
 * Sorts the given pack items with SortPacksCoroutine on the view model's IO dispatcher and
 * publishes the sorted result to packsLiveData.
 */
package app.renrilia

import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel
import kotlinx.coroutines.withContext

class SubmitListCoroutine(
    private val viewModel: RenriLiaViewModel,
    private val items: List<*>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Started from Java as a coroutine block: the trailing continuation argument is unused.
    constructor(viewModel: RenriLiaViewModel, items: List<*>, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, items)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(viewModel.ioDispatcher) { SortPacksCoroutine(items)() }
        // This assignment runs in the caller's context after withContext returns, so the launching
        // scope picks the thread. A sorting exception propagates, because nothing here catches it.
        viewModel.packsLiveData.value = result
    }
}
