/*
 * Removes several stickers at once: every sticker's file is deleted first, then all listed
 * stickers are removed from the pack in one DAO call.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import java.io.File

internal class DeleteStickersJob(
    private val owner: WhatsappStickerRepositoryImpl,
    private val packId: String,
    private val stickers: List<WhatsappSticker>,
) {
    suspend operator fun invoke() {
        stickers.forEach { File(it.path).delete() }
        owner.whatsappStickerDao.deleteStickers(
            pack_id = packId,
            list = stickers,
        )
    }
}
