package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.activity.PackUserDetailActivity
import kotlinx.coroutines.flow.Flow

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
