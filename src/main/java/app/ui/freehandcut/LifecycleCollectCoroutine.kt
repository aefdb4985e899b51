package app.ui.freehandcut

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment
import kotlinx.coroutines.flow.Flow

/**
 * Restarts the collection of [flow] each time [owner] reaches the [at] state.
 */
suspend fun wowIcons(
    owner: LifecycleOwner,
    at: Lifecycle.State,
    flow: Flow<*>,
    fragment: FreeHandCutFragment
) {
    // Collection is cancelled when the owner drops below the given state and starts again once it
    // reaches that state.
    owner.repeatOnLifecycle(at) {
        collectFreeHandCut(flow, fragment)
    }
}
