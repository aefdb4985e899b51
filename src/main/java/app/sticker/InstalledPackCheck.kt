package app.sticker

import app.pack.PackInstallChecker
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun InstalledPackCheck(fragment: MyStickerFragment) {
    // isAdded is synced with the actual install state for each pack.
    fragment.adapter?.items?.forEachIndexed { index, item ->
        val pack = item as? PackWithStickers ?: return
        val isInstalled =
            PackInstallChecker.isInstalled(
                fragment.requireContext(),
                pack.pack.packageName
            )

        if (isInstalled != pack.isAdded) {
            pack.isAdded = isInstalled
            // Only the rows whose state changed are refreshed, on the main thread.
            withContext(Dispatchers.Main) {
                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
