package repository

import com.ixdatro.stickermaker.data.model.PackWithStickers

/**
 * Local packs in whatsapp_pack_offline, with their stickers.
 */
interface WhatsappPackOfflineRepository {

    /** Refreshes the pack row after its stickers changed and tells the content provider. */
    suspend fun refreshPack(packId: String)

    /**
     * Creates a pack named packIdentifier and returns its id; isNew true makes it an animated pack
     * (the animated editor passes true).
     */
    suspend fun setPackAnimated(packIdentifier: String, isNew: Boolean): String

    /**
     * Unlike getPack, this is not a suspend function, so it returns on the calling thread. Callers
     * must handle null, and should avoid the main thread if the lookup reads the database.
     */
    fun getPackById(packId: String): PackWithStickers?

    fun getAnimatedPrivatePack(first: Boolean): PackWithStickers?

    /** The private pack of the given kind, or null when none exists yet. */
    suspend fun getPack(isAnimated: Boolean): PackWithStickers?

    /** Creates the private pack of the given kind. */
    suspend fun createPack(isAnimated: Boolean)

    /** Rewrites the pack row from its current stickers. */
    suspend fun updatePack(packId: String)

    /** Deletes the pack with its stickers (files included) and tells the content provider. */
    suspend fun deletePack(packId: String)
}
