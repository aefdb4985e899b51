package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel

internal class InsertFontsJob(
    private val owner: WhatsappStickerRepositoryImpl,
    private val fonts: List<TextFontModel>,
) {
    /**
     * Writes through the sticker DAO, not the fontDao of FontRepositoryImpl.
     */
    suspend operator fun invoke() {
        owner.whatsappStickerDao.insertFonts(fonts)
    }
}
