package app.ui.glue

import androidx.compose.ui.platform.k3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.loadPackList(taskRunner: Flow<Any?>) {
    // The collector is bound to this scope, so collection ends when the scope is cancelled.
    taskRunner.collect(k3_2(5, this))
}
