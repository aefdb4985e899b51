/*
 * Saves a text font model by handing it to the font DAO's insertFont.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel

internal suspend fun FontRepositoryImpl.saveFontModel(model: TextFontModel) {
    fontDao.insertFont(model)
}
