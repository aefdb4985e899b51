/*
 * Renames a pack from oldName to newName on the offline repository's IO dispatcher.
 * stickerRepository must be a WhatsappOfflineRepositoryImpl. Any failure, including a failed cast,
 * is swallowed.
 */
package sticker

import app.sticker.repository.WhatsappOfflineRepositoryImpl
import app.sticker.repository.renamePack
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import kotlinx.coroutines.withContext

suspend fun renamePackCoroutine(model: PackUserDetailViewModel, newName: String, oldName: String) {
        try {
            val repo = model.stickerRepository as WhatsappOfflineRepositoryImpl
            withContext(repo.ioDispatcher) {
                repo.renamePack(newName, oldName)
            }

        } catch (e: Exception) {
        }
}
