/*
 * Inserts one sticker under the given pack id through the owner's DAO. Unlike deletion, it touches
 * no file on disk.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

internal class SaveStickerJob(
    private val sticker: WhatsappSticker ,
    private val owner: WhatsappStickerRepositoryImpl,
    private val packId: String,
) {
    suspend operator fun invoke() {
        owner.whatsappStickerDao.insertSticker(
            pack_id = packId,
            sticker = sticker,
        )

    }
}
