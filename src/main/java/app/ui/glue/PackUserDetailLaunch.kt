package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.activity.PackUserDetailActivity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun launchPackUserDetail(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    taskRunner: Flow<Any?>,
    activity: PackUserDetailActivity,
) {
    // Collection restarts each time the owner reaches minState and is cancelled when it drops
    // below it.
    owner.repeatOnLifecycle(minState) {
        loadPackUserDetail(taskRunner, activity)
    }
}

/**
 * The block PackUserDetailActivity launches in its lifecycle scope: while the activity is at
 * least minState, each download state of the detail refreshes the pack status
 * (loadPackUserDetail). Started from Java as a coroutine block: the continuation argument is
 * unused.
 */
class PackUserDetailLaunch(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val detailState: Flow<Any?>,
    continuation: Continuation<*>?,
    private val activity: PackUserDetailActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchPackUserDetail(owner, minState, detailState, activity)
    }
}
