/*
 * Writes the given stickers of one pack through the owner's DAO in a single call, leaving their
 * image files untouched.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

internal class UpdateStickersJob(
    private val owner: WhatsappStickerRepositoryImpl,
    private val packId: String,
    private val stickers: List<WhatsappSticker>,
) {
    suspend operator fun invoke() {
        owner.whatsappStickerDao.updateStickers(
            pack_id = packId,
            stickers = stickers,
        )

    }
}
