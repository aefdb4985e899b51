/*
 * Walks the fragment adapter's items and asks the install checker about each sticker pack. When
 * the answer differs from the pack's stored isAdded flag, the flag is updated and that row is
 * redrawn on the main thread.
 */
package app.sticker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.pack.PackInstallChecker
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledPackCheck(private val fragment: MyStickerFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    fragment.adapter?.items?.forEachIndexed { index, item ->
        val pack = item as? PackWithStickers ?: return@forEachIndexed
        val isInstalled =
            PackInstallChecker.isInstalled(
                fragment.requireContext(),
                pack.pack.packId
            )

        // Only rows whose state changed are notified, so an unchanged list causes no redraw.
        if (isInstalled != pack.isAdded) {
            pack.isAdded = isInstalled
            withContext(Dispatchers.Main) {
                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
}
