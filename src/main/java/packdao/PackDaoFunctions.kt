@file:JvmName("PackDaoFunctions")

package packdao

import app.sticker.dao.PackDaoImpl
import app.sticker.dao.StickerCategorySuspendFunction
import app.sticker.dao.StickerDaoImpl
import app.sticker.dao.WhatsappPackSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal

/**
 * Pack and sticker-category writes; each runs inside the caller's transaction.
 */

/** Inserts the pack, or writes the stored row with the same id over. */
suspend fun savePack(dao: WhatsappPackSuspendFunction, pack: WhatsappPackLocal) {
    val impl = dao as PackDaoImpl
    if (impl.insertAdapter.insertAndReturnId(pack) == -1L) {
        impl.updateAdapter.handle(pack)
    }
}

/** Stores the sticker images of a category, replacing rows with the same path. */
suspend fun saveAll(dao: StickerCategorySuspendFunction, categoryId: String, paths: List<String>) {
    val impl = dao as StickerDaoImpl
    paths.forEach { impl.insertReplaceAdapter.insert(StickerModel(it, categoryId)) }
}
