package app.ui.glue

import androidx.compose.ui.platform.k3_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadPackList(taskRunner: TaskRunner) {
    // The collector is bound to this scope, so collection ends when the scope is cancelled.
    taskRunner.collect(k3_2(5, this))
}
