@file:JvmName("PackDaoFunctions")
@file:JvmMultifileClass

package packdao

import app.sticker.dao.StickerCategorySuspendFunction
import app.sticker.dao.StickerDaoImpl
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel

/**
 * Sticker-category image writes; each runs inside the caller's transaction.
 */

/** Stores the sticker images of a category, replacing rows with the same path. */
suspend fun saveAll(dao: StickerCategorySuspendFunction, categoryId: String, paths: List<String>) {
    val impl = dao as StickerDaoImpl
    // One insert per path. An empty list writes nothing, and a repeated path leaves a single row.
    paths.forEach { impl.insertReplaceAdapter.insert(StickerModel(it, categoryId)) }
}
