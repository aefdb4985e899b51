package dao

import app.sticker.dao.WhatsappCategoryWriter
import com.ixdatro.stickermaker.data.model.entity_db.SortModel

/**
 * The saved sort in sort_model.
 */
interface SortDao : WhatsappCategoryWriter {

    /**
     * Null when no sort has been saved yet.
     */
    suspend fun getSort(): SortModel?

    /** Saves the sort over the stored one, or inserts it when none is stored. */
    suspend fun saveSortModel(model: SortModel)
}
