/*
 * Saves a reordered sticker list for a pack. It deletes stickers that are missing from the new
 * list, numbers the rest by their new positions, stores them, refreshes the pack and clears
 * saveState. An empty new list updates the pack record instead and clears reorderState. Repository
 * writes run on IO dispatchers, and any exception is swallowed.
 */
package sticker

import app.sticker.repository.WhatsappOfflineRepositoryImpl
import app.sticker.repository.WhatsappStickerRepositoryImpl
import app.sticker.repository.deleteStickers
import app.sticker.repository.insertFonts
import app.sticker.repository.updateOfflinePack
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import kotlinx.coroutines.withContext

suspend fun saveStickerOrderCoroutine(
    pack: PackWithStickers,
    stickers: List<WhatsappSticker>,
    model: PackUserDetailViewModel,
) {
    try {
            // Stickers of the pack that are no longer in the new list
            val toDelete = pack.stickers - stickers.toSet()
            if (toDelete.isNotEmpty()) {
                val repo = model.whatsappStickerRepository as WhatsappStickerRepositoryImpl
                val packId = pack.pack.packId
                withContext(repo.ioDispatcher) {
                    repo.deleteStickers(packId, toDelete)
                }
            }

            // Positions start at 0, so [c, a] gives c 0 and a 1. This must happen before the
            // insert so the stored rows carry the new order.
            stickers.forEachIndexed { index, sticker ->
                sticker.setItemPosition(index)
            }

            if (stickers.isNotEmpty()) {
                val repo = model.whatsappStickerRepository as WhatsappStickerRepositoryImpl
                withContext(repo.ioDispatcher) {
                    repo.insertFonts(stickers)
                }
                model.stickerRepository.refreshPack(pack.pack.packId)
                model.saveState.value = null

            } else {
                val data = pack.pack
                val repo = model.stickerRepository as WhatsappOfflineRepositoryImpl
                withContext(repo.ioDispatcher) {
                    repo.updateOfflinePack(data)
                }
                model.reorderState.value = null
            }
        } catch (e: Exception) {
        }
    }
