package app.sticker

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started when the shown pack list changed: rechecks which packs WhatsApp has added (the fragment's
 * loadStickers). Started from Java as a coroutine block: the continuation argument is unused.
 */
class PacksChangedSuspend(
    private val fragment: MyStickerFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the call suspends until the fragment's install-state check finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadStickers()
    }
}
