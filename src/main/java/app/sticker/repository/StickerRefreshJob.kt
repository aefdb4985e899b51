package app.sticker.repository

import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider

internal class StickerRefreshJob(
    private val store: WhatsappOfflineRepositoryImpl,
    private val packId: String,
) {
    suspend operator fun invoke() {
        store.whatsappLocalDao.updateStickerPackViewCount(packId)
        // The sticker content provider is refreshed only after the view count is written.
        StickerContentProvider.updateStickerPack(
            AppContext.getAppContext()
        )
    }
}
