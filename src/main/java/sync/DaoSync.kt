@file:JvmName("DaoSync")

package sync

import app.sticker.dao.SuspendOperation
import app.sticker.dao.VersionSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import stickerdao.replaceSticker

/** Writes each sticker over its stored row, keeping it in the pack. */
suspend fun runForEach(dao: VersionSuspendFunction, packId: String, stickers: Iterator<WhatsappSticker>) {
    // Stickers are written one after another, and the iterator is used up afterwards. An empty
    // iterator writes nothing.
    for (sticker in stickers) {
        replaceSticker(dao, packId, sticker)
    }
}

/** Runs the DAO's single write on the input. */
suspend fun runOperation(operation: SuspendOperation, input: Any?): Any? = operation.execute(input)
