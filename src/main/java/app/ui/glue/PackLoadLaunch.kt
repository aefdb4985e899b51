package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun launchPackList(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    taskRunner: Flow<Any?>,
) {
    // Each return to minState starts a fresh pack-list collection.
    owner.repeatOnLifecycle(minState) {
        loadPackList(taskRunner)
    }
}

/**
 * The block RalviRenDetailActivity launches for its load state: collects it while the owner is
 * at least minState. Started from Java as a coroutine block: the continuation argument is unused.
 */
class PackLoadLaunch(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val taskRunner: Flow<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchPackList(owner, minState, taskRunner)
    }
}
