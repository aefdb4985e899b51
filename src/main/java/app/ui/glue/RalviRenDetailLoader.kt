package app.ui.glue

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadRalviRenDetail(
    taskRunner: TaskRunner,
    activity: RalviRenDetailActivity,
) {
    // Collects until the calling scope is cancelled.
    taskRunner.collect(SwitchCollector(this, 4, activity))
}
