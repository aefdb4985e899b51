/*
 * Collects a flow into an ActivityFlowCollector only while the owner is at least in minState.
 * repeatOnLifecycle restarts collection each time that state is reached again and cancels it when
 * the owner drops below that state.
 */
package app.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.flow.ActivityFlowCollector
import com.ixdatro.stickermaker.base.BaseEditActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun collectWithLifecycle(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    activity: BaseEditActivity<*, *>
) {
    owner.repeatOnLifecycle(minState) {
        // The collector receives the repeat block's own scope, which is cancelled together with
        // that collection.
        flow.collect(ActivityFlowCollector(this, activity))
    }
}
