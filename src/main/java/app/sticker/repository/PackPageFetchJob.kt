package app.sticker.repository

import com.ixdatro.stickermaker.data.model.online_response.ItemRalviRenResponse

/**
 * Fetches a single page of sticker packages from the remote API.
 */
internal suspend fun WhatsappOnlineRepositoryImpl.fetchPackPage(page: Int): List<ItemRalviRenResponse> =
    api.getStickerPackages(page, 100).listRalviRenResponse
