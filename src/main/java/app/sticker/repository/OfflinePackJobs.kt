package app.sticker.repository

import app.image.FileUtils
import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider

/*
 * Pack writes of WhatsappOfflineRepositoryImpl; the callers run them on its IO dispatcher.
 */

/** Creates a pack named name (a fresh random id) and returns its id. */
internal suspend fun WhatsappOfflineRepositoryImpl.createNamedPack(name: String, animated: Boolean, privatePack: Boolean): String {
    // Mask 1: only the id takes its default, a random UUID.
    val pack = WhatsappPackLocal(name, animated, privatePack, 1)
    // The returned id is the one generated when the pack object was built, not one assigned by the
    // database.
    whatsappLocalDao.insertPack(pack)
    return pack.packId
}

/** Rewrites the pack row from its stickers, without telling the content provider. */
internal suspend fun WhatsappOfflineRepositoryImpl.recountPack(packId: String) {
    whatsappLocalDao.updateStickerPackViewCount(packId)
}

/**
 * Deletes the pack rows, then the pack's folder of sticker files, then refreshes the content
 * provider so the sticker app drops the pack.
 */
internal suspend fun WhatsappOfflineRepositoryImpl.removePack(packId: String) {
    // Rows go first, so the pack leaves the database even if the folder delete later fails.
    whatsappLocalDao.deletePack(packId)
    FileUtils.getWhatsappFolder(AppContext.getAppContext(), packId).deleteRecursively()
    // The provider refresh comes last, when both the rows and the files are gone.
    StickerContentProvider.updateStickerPack(AppContext.getAppContext())
}

suspend fun WhatsappOfflineRepositoryImpl.updateOfflinePack(pack: WhatsappPackLocal) {
    whatsappLocalDao.updatePack(pack)
}

suspend fun WhatsappOfflineRepositoryImpl.renamePack(newName: String, packId: String) {
    // Argument order differs here: the DAO takes packId first, then newName.
    whatsappLocalDao.renamePack(packId, newName)
}
