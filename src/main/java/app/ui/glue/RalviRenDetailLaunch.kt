package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity
import kotlinx.coroutines.flow.Flow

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
