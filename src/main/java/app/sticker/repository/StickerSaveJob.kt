/*
 * Passes the given sticker name and the sticker's stickerId to
 * whatsappStickerDao.getLastedStickerId within a suspending call.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

internal suspend fun WhatsappStickerRepositoryImpl.saveStickerTimestamp(sticker: WhatsappSticker, stickerName: String) {
    whatsappStickerDao.getLastedStickerId(stickerName, sticker.stickerId)
}
