package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun launchRalviRenDetail(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    taskRunner: Flow<Any?>,
    activity: RalviRenDetailActivity,
) {
    // Restarts the detail load each time minState is reached and cancels it when the owner drops
    // below it.
    owner.repeatOnLifecycle(minState) {
        loadRalviRenDetail(taskRunner, activity)
    }
}

/**
 * The block RalviRenDetailActivity launches in its lifecycle scope: collects the detail state
 * while the activity is at least minState. Started from Java as a coroutine block: the
 * continuation argument is unused.
 */
class RalviRenDetailLaunch(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val taskRunner: Flow<Any?>,
    continuation: Continuation<*>?,
    private val activity: RalviRenDetailActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchRalviRenDetail(owner, minState, taskRunner, activity)
    }
}
