/*
 * Collects the given flow into a kind-4 SwitchCollector for RalviRenDetailActivity, suspending
 * until the flow completes or the scope is cancelled.
 */
package app.ui.glue

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.loadRalviRenDetail(
    taskRunner: Flow<Any?>,
    activity: RalviRenDetailActivity,
) {
    taskRunner.collect(SwitchCollector(this, 4, activity))
}
