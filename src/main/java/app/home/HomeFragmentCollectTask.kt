/*
 * Feeds the home ad-request flow into an AdStateCollector bound to the fragment and view model,
 * collecting only while the lifecycle is at or above minState.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdStateCollector
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun HomeFragment.collectAdState(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    homeAdRequestDebouncer: Flow<*>,
    fragment: HomeFragment,
    viewModel: HomeFragmentViewModel
) {
    // collection restarts each time the lifecycle reaches minState and stops below it
    lifecycleOwner.repeatOnLifecycle(minState) {
        // Each restart builds a fresh AdStateCollector tied to that run's coroutine scope.
        homeAdRequestDebouncer.collect(AdStateCollector(this, fragment, 2, viewModel))
    }
}
