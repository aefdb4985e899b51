@file:JvmName("PackDaoFunctions")
@file:JvmMultifileClass

package packdao

import app.sticker.dao.PackDaoImpl
import app.sticker.dao.WhatsappPackSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal

/**
 * Pack writes; each runs inside the caller's transaction.
 */

/** Inserts the pack, or writes the stored row with the same id over. */
suspend fun savePack(dao: WhatsappPackSuspendFunction, pack: WhatsappPackLocal) {
    val impl = dao as PackDaoImpl
    // -1 means no row was inserted because the id already exists, so the stored row is updated
    // instead.
    if (impl.insertAdapter.insertAndReturnId(pack) == -1L) {
        impl.updateAdapter.handle(pack)
    }
}
