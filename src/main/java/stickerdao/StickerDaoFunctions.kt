@file:JvmName("StickerDaoFunctions")

package stickerdao

import app.sticker.dao.StickerDaoImpl2
import app.sticker.dao.VersionSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

/**
 * Sticker writes of the whatsapp_sticker DAO; each runs inside the caller's transaction.
 */

/** Inserts the sticker row, or keeps the stored one with the same id, and links it to the pack. */
suspend fun addSticker(dao: VersionSuspendFunction, packId: String, sticker: WhatsappSticker): Long {
    // Any other implementation of VersionSuspendFunction fails this cast with ClassCastException.
    val impl = dao as StickerDaoImpl2
    val insertedId = impl.insertAdapter.insertAndReturnId(sticker)
    // An ignored insert gives -1: the row already stood under the sticker's own id.
    val stickerId = if (insertedId == -1L) sticker.stickerId else insertedId
    // The link is stamped with the current time in milliseconds. It is inserted even when the
    // sticker row already stood.
    impl.crossRefInsertAdapter.insert(PackStickerCrossRef(stickerId, System.currentTimeMillis(), packId))
    return stickerId
}

/** Writes the stored sticker row over with this one (or inserts it when none is stored) and keeps it linked to the pack. */
suspend fun replaceSticker(dao: VersionSuspendFunction, packId: String, sticker: WhatsappSticker) {
    val impl = dao as StickerDaoImpl2
    // A sticker with no stored row yet (a new one) is inserted and linked instead.
    if (impl.updateAdapter.handle(sticker) == 0) {
        addSticker(dao, packId, sticker)
        return
    }
    // A link is inserted on every replace, even for a sticker that was already in this pack.
    impl.crossRefInsertAdapter.insert(PackStickerCrossRef(sticker.stickerId, System.currentTimeMillis(), packId))
}

/**
 * Stickers are added one by one in list order. An empty list writes nothing.
 */
suspend fun addStickers(dao: VersionSuspendFunction, packId: String, stickers: List<WhatsappSticker>) {
    stickers.forEach { addSticker(dao, packId, it) }
}

/**
 * Stickers are replaced one by one in list order. An empty list writes nothing.
 */
suspend fun replaceStickers(dao: VersionSuspendFunction, packId: String, stickers: List<WhatsappSticker>) {
    stickers.forEach { replaceSticker(dao, packId, it) }
}

/** Unlinks the sticker from the pack and deletes the row once no pack holds it. */
suspend fun removeSticker(dao: VersionSuspendFunction, packId: String, sticker: WhatsappSticker) {
    val impl = dao as StickerDaoImpl2
    // The statement belongs to the DAO. Releasing it in finally lets it be acquired again after an
    // exception.
    val statement = impl.deleteCrossRefStatement.acquire()
    try {
        statement.bindString(1, packId)
        statement.bindLong(2, sticker.stickerId)
        statement.executeUpdateDelete()
    } finally {
        impl.deleteCrossRefStatement.release(statement)
    }
    // This runs after the link is removed, so the subquery no longer sees this pack. A row still
    // linked to another pack stays.
    impl.database.openHelper.writableDatabase.execSQL(
        "DELETE FROM whatsapp_sticker WHERE stickerId = ? AND stickerId NOT IN (SELECT stickerId FROM pack_sticker_cross_ref)",
        arrayOf<Any>(sticker.stickerId),
    )
}
