package app.ui.glue

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.loadPackList(taskRunner: Flow<Any?>) {
    // The collector is bound to this scope, so collection ends when the scope is cancelled.
    // The sticker urls are shown through detailState (SwitchCollector 4); this collection only
    // keeps the load state followed while the screen is started.
    taskRunner.collect(FlowCollector { })
}
