/*
 * Reloads the fragment's stickers only when its sortIndex is above zero. At zero or below, the
 * call does nothing.
 */
package app.sticker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment

class MyStickerRefresh(private val fragment: MyStickerFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    if (fragment.sortIndex > 0) {
        fragment.loadStickers()
    }
}
}
