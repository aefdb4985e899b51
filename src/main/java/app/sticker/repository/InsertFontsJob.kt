/*
 * Hands the given WhatsappSticker list directly to the owner's DAO insertFonts call.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

internal class InsertFontsJob(
    private val owner: WhatsappStickerRepositoryImpl,
    private val fonts: List<WhatsappSticker>,
) {
    suspend operator fun invoke() {
        owner.whatsappStickerDao.insertFonts(fonts)
    }
}
