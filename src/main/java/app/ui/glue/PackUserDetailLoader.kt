/*
 * Collects the given flow into a kind-5 SwitchCollector for PackUserDetailActivity, suspending
 * until the flow completes or the scope is cancelled.
 */
package app.ui.glue

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.activity.PackUserDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.loadPackUserDetail(
    taskRunner: Flow<Any?>,
    activity: PackUserDetailActivity,
) {
    taskRunner.collect(SwitchCollector(this, 5, activity))
}
