/*
 * Removes one sticker by deleting its image file at the stored path first, then deleting its row
 * for the given pack through the owner's DAO.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import java.io.File

internal class DeleteStickerJob(
    private val sticker: WhatsappSticker,
    private val owner: WhatsappStickerRepositoryImpl,
    private val packId: String,
) {
    suspend operator fun invoke() {
        File(sticker.path).delete()
        owner.whatsappStickerDao.deleteSticker(
            pack_id = packId,
            sticker = sticker,
        )
    }
}
