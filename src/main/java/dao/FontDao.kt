package dao

import app.sticker.dao.PackDaoContract
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel

/**
 * Fonts stored in the font table.
 */
interface FontDao : PackDaoContract {

    /**
     * The return type is non-null, so a table with no fonts gives an empty list.
     */
    suspend fun getAll(): List<TextFontModel>

    /** Inserts or replaces every font of the list. */
    suspend fun insert(fonts: List<TextFontModel>)

    /** Inserts or replaces one font. */
    suspend fun insertFont(font: TextFontModel)
}
