/*
 * Streams the activity's window layout info through a SwitchFlow wrapper and hands each value to a
 * LayoutChangeCollector.
 */
package app.flow

import android.app.Activity
import kotlinx.coroutines.flow.FlowKt

class ActivityLaunchCoroutine(
    val holder: WindowLayoutHolder,
    val activity: Activity,
) {
    suspend fun launchActivityLayout() {
        val layoutInfo = holder.windowInfoTracker.windowLayoutInfo(activity)
        FlowKt.wrap(SwitchFlow(layoutInfo, holder, 0)).collect(LayoutChangeCollector(holder))
    }
}
