package app.sticker.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment
import kotlinx.coroutines.flow.Flow

// Collects the flow again each time the owner reaches the given state.
internal class DetailStickerLifecycleCollector(
    private val owner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: DetailStickerUserDialogFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        owner: LifecycleOwner, lifecycle: Lifecycle.State, flow: Flow<Any?>,
        continuation: kotlin.coroutines.Continuation<*>?, fragment: DetailStickerUserDialogFragment
    ) : this(owner, lifecycle, flow, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    public suspend fun collect() {
        // repeatOnLifecycle cancels collection when the owner drops below the state and restarts
        // it on return; it suspends until the owner is destroyed.
        owner.repeatOnLifecycle(lifecycle) { DetailStickerFlowCollector(flow, fragment).collect(this) }
    }
}
