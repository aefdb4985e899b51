package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment
import kotlinx.coroutines.flow.Flow

// Online category flow collection helper.
internal suspend fun OnlineCategoryFragment.collectOnlineCategories(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    onlineCategoriesJob: Flow<*>,
    fragment: OnlineCategoryFragment
) {
    // collection restarts each time the lifecycle reaches minState and stops below it
    lifecycleOwner.repeatOnLifecycle(minState) {
        onlineCategoriesJob.collect(OnlineCategoryCollector(this, fragment, 0))
    }
}
