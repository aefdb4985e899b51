/*
 * Reloads online WhatsApp packs unless "whatsapp_pack" needs no update and the cache already has
 * rows. Otherwise it downloads every page of 100, converts the packs, stores them and then records
 * the version.
 */
package app.sticker.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun WhatsappOnlineRepositoryImpl.refreshOnlinePacks(): Unit = coroutineScope {
    // Checks local database cache
    if (!versionRepository.needUpData("whatsapp_pack")) {
        val cachedPacks = whatsappOnlineDao.getOnlinePacks()
        if (cachedPacks.isNotEmpty()) {
            return@coroutineScope
        }
    }
    logging.DebugLogger.log("jdoe getOnlinePacks ======================================== ")
    val firstPageResponse = api.getStickerPackages(1, 100)
    val packagesFirstPage = firstPageResponse.listRalviRenResponse.mapNotNull { it.toWhatsappRalviRen() }
    logging.DebugLogger.log("jdoe getOnlinePacks first Page = $packagesFirstPage")
    val totalPages = firstPageResponse.pagination.totalPages
    // With totalPages 3, pages 2 and 3 are fetched concurrently; totalPages 1 gives the empty
    // range 2..1, so only page one is kept.
    val deferredPages = (2..totalPages).map { page ->
        async { fetchPackPage(page) }
    }
    // If any page fails, awaitAll throws and coroutineScope cancels the rest, so nothing is
    // inserted or versioned.
    val packagesRemainingPages = deferredPages.awaitAll().flatten()
    val totalPack = packagesRemainingPages.map { it.toWhatsappRalviRen() }.filterNotNull() + packagesFirstPage
    logging.DebugLogger.log("jdoe getOnlinePacks totalPack = ${totalPack.size}")
    // Store the complete, updated list back into the local cache.
    whatsappOnlineDao.insertAll(totalPack)
    // Record the refresh in versionRepository.
    versionRepository.updateVersion("whatsapp_pack")
}
