/*
 * Collects the flow into an AdStateCollector only while the lifecycle is at least minState,
 * restarting collection each time it reaches that state again.
 */
package app.ui.sticker

import androidx.lifecycle.Lifecycle
import app.ads.AdStateCollector
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.repeatOnLifecycle

suspend fun stickerLifecycleCollector(owner: Lifecycle, minState: Lifecycle.State, sink: Flow<Any?>, fragment: StickerFragment, model: StickerViewModel) {
    owner.repeatOnLifecycle(minState) {
        // The collector gets the repeat block's scope, so its work is cancelled whenever the
        // lifecycle drops below minState.
        sink.collect(AdStateCollector(this, fragment, 3, model))
    }
}
