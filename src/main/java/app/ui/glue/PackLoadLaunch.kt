package app.ui.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun launchPackList(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    taskRunner: TaskRunner,
) {
    // Each return to minState starts a fresh pack-list collection.
    owner.repeatOnLifecycle(minState) {
        loadPackList(taskRunner)
    }
}
