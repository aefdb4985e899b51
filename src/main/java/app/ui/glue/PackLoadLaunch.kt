package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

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
