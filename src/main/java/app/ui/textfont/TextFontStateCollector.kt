package app.ui.textfont

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The block TextFontFragment launches in its view's lifecycle scope: it runs fontLoadCoroutine, so
 * font download states reach the list while the view is at least in [state]. [completion] is the
 * continuation slot its Java caller fills (with null); it is not used.
 */
class TextFontStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: TextFontFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; this block ends only when fontLoadCoroutine returns, with
     * owner, state, flow and fragment passed as received.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fontLoadCoroutine(owner, state, flow, fragment)
    }
}
