/*
 * Suspending writes for the stickers of a pack, each call naming the pack by its id; none returns
 * a value.
 */
package repository

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker

/**
 * Stickers of the local packs (whatsapp_sticker and pack_sticker_cross_ref).
 */
interface WhatsappStickerRepository {

    suspend fun insertSticker(sticker: WhatsappSticker, packId: String)

    /**
     * SaveVideoStickerLambda calls this with a new WhatsappSticker that keeps the old id and
     * priority.
     */
    suspend fun updateSticker(sticker: WhatsappSticker, packId: String)

    suspend fun deleteSticker(sticker: WhatsappSticker, packId: String)

    suspend fun saveStickersToPack(packId: String, stickers: List<WhatsappSticker>)
}
