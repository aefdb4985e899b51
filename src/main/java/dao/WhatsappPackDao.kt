package dao

import app.sticker.dao.WhatsappPackSuspendFunction
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal

/**
 * Local packs in whatsapp_pack_offline.
 */
interface WhatsappPackDao : WhatsappPackSuspendFunction {

    /**
     * Every member suspends, so callers need a coroutine. From Java, each takes a Continuation as
     * its last argument.
     */
    suspend fun insertPack(pack: WhatsappPackLocal)

    suspend fun updatePack(pack: WhatsappPackLocal)

    suspend fun renamePack(packId: String, name: String)

    /**
     * Recounts the stickers of the pack and raises its image data version, so the sticker app
     * reloads its images.
     */
    suspend fun updateStickerPackViewCount(packId: String)

    /** Deletes the pack, its sticker links and the stickers no other pack holds. */
    suspend fun deletePack(packId: String)
}
