package jalnovo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.flow.SwitchCollector
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine block of JalnoVoFragment: while the owner is at least [state], the crop screen's
 * state is collected; CROP_TO_SHAPE cuts the picture to the placed shape (SwitchCollector 10).
 */
class CollectStateFlow(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: JalnoVoFragment,
) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>,
        continuation: kotlin.coroutines.Continuation<*>?, fragment: JalnoVoFragment
    ) : this(owner, state, flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the owner drops below state and starts it
        // again on return, so each return collects the flow anew.
        owner.repeatOnLifecycle(state) { flow.collect(SwitchCollector(this, 10, fragment)) }
    }
}
