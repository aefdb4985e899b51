@file:JvmName("StickerInsertHelper")

package dbhelpers

import androidx.room.withTransaction
import app.sticker.dao.StickerDaoImpl
import packdao.saveAll

/** Stores the sticker images of a category in one transaction. */
suspend fun insertStickers(dao: StickerDaoImpl, categoryId: String, paths: List<String>) {
    // If one save throws, the transaction rolls back every path stored before it.
    dao.database.withTransaction { saveAll(dao, categoryId, paths) }
}
