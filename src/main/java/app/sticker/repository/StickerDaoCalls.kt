package app.sticker.repository

import androidx.room.withTransaction
import app.sticker.dao.StickerDaoImpl2
import app.sticker.dao.VersionSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import stickerdao.addSticker
import stickerdao.addStickers
import stickerdao.removeSticker
import stickerdao.replaceStickers
import repository.WhatsappStickerRepository

/*
 * DAO and repository calls of the repository jobs, each DAO write in one transaction.
 */

internal suspend fun VersionSuspendFunction.insertSticker(pack_id: String, sticker: WhatsappSticker) {
    // The cast throws ClassCastException for any other VersionSuspendFunction implementation.
    val dao = this as StickerDaoImpl2
    dao.database.withTransaction { addSticker(dao, pack_id, sticker) }
}

/**
 * Adds all the stickers in one transaction, so a failure adds none of them.
 */
internal suspend fun VersionSuspendFunction.insertStickers(pack_id: String, stickers: List<WhatsappSticker>) {
    val dao = this as StickerDaoImpl2
    dao.database.withTransaction { addStickers(dao, pack_id, stickers) }
}

/**
 * Removes one sticker from the pack in its own transaction.
 */
internal suspend fun VersionSuspendFunction.deleteSticker(pack_id: String, sticker: WhatsappSticker) {
    val dao = this as StickerDaoImpl2
    dao.database.withTransaction { removeSticker(dao, pack_id, sticker) }
}

internal suspend fun VersionSuspendFunction.deleteStickers(pack_id: String, list: List<WhatsappSticker>) {
    val dao = this as StickerDaoImpl2
    // All removals share one transaction, so a failure part way leaves every sticker in place; an
    // empty list changes nothing.
    dao.database.withTransaction { list.forEach { removeSticker(dao, pack_id, it) } }
}

/**
 * Hands the pack's stickers to replaceStickers inside a single transaction.
 */
internal suspend fun VersionSuspendFunction.updateStickers(pack_id: String, stickers: List<WhatsappSticker>) {
    val dao = this as StickerDaoImpl2
    dao.database.withTransaction { replaceStickers(dao, pack_id, stickers) }
}

/**
 * Saves the order of the given stickers: each row's priority becomes the sticker's position in the
 * list (the pack lists its stickers by priority).
 */
internal suspend fun VersionSuspendFunction.insertFonts(stickers: List<WhatsappSticker>) {
    val dao = this as StickerDaoImpl2
    // Priorities are set on the passed objects before the write: three stickers get 0, 1 and 2,
    // and stay changed even if the write fails.
    stickers.forEachIndexed { index, sticker -> sticker.priority = index }
    dao.database.withTransaction { dao.updateAdapter.handleMultiple(stickers) }
}

/** The sticker's id when the pack holds it, or null. */
internal suspend fun VersionSuspendFunction.getLastedStickerId(packId: String, stickerId: Long): Long? {
    val dao = this as StickerDaoImpl2
    return dao.database.withTransaction {
        // Only a membership test: a matching row returns the same stickerId that was passed in.
        dao.database.query("SELECT stickerId FROM pack_sticker_cross_ref WHERE packId = ? AND stickerId = ?", arrayOf<Any?>(packId, stickerId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
    }
}

suspend fun WhatsappStickerRepositoryImpl.deleteStickers(packId: String, list: List<WhatsappSticker>) {
    DeleteStickersJob(this, packId, list).invoke()
}

suspend fun WhatsappStickerRepositoryImpl.insertFonts(stickers: List<WhatsappSticker>) {
    InsertFontsJob(this, stickers).invoke()
}

/** The sticker's row takes a new file path (an edited sticker: same id, same place in its packs). */
internal suspend fun VersionSuspendFunction.replaceStickerPath(sticker: WhatsappSticker, path: String) {
    val dao = this as StickerDaoImpl2
    dao.database.withTransaction {
        // A plain UPDATE keeps the row's id, so its links to packs stay as they are; an unknown id
        // updates nothing.
        dao.database.openHelper.writableDatabase.execSQL("UPDATE whatsapp_sticker SET path = ? WHERE stickerId = ?", arrayOf<Any?>(path, sticker.stickerId))
    }
}

/** An edited sticker: its row points at the newly written file (saveStickerJob). */
suspend fun WhatsappStickerRepository.replaceSticker(sticker: WhatsappSticker, path: String) {
    val repository = this as WhatsappStickerRepositoryImpl
    // The write runs on the repository's IO dispatcher, whatever the caller's context.
    kotlinx.coroutines.withContext(repository.ioDispatcher) { repository.whatsappStickerDao.replaceStickerPath(sticker, path) }
}
