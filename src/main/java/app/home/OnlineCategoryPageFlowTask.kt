package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment
import kotlinx.coroutines.flow.Flow

// Second flow collection helper for OnlineCategoryFragment.
internal suspend fun OnlineCategoryFragment.collectOnlineCategoryPages(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    onlineCategoryPagesJob: Flow<*>,
    fragment: OnlineCategoryFragment
) {
    // collection restarts each time the lifecycle reaches minState and stops below it
    lifecycleOwner.repeatOnLifecycle(minState) {
        onlineCategoryPagesJob.collect(OnlineCategoryCollector(this, fragment, 1))
    }
}
