/*
 * Runs fontSelectCoroutine each time the given lifecycle reaches the given state, and cancels it
 * when the lifecycle drops below that state.
 */
package app.ui.textfont

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment
import kotlinx.coroutines.flow.Flow

suspend fun fontLoadCoroutine(
    fragmentLifecycle: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    fragment: TextFontFragment,
) {
    fragmentLifecycle.repeatOnLifecycle(state) {
        fontSelectCoroutine(flow, fragment)
    }

}
