package app.list

import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import repository.StickerRepository2

/**
 * Reloads the packs the content provider serves to the sticker apps (after one was added, or the
 * temporary folder of online packs was removed).
 */
fun StickerRepository2.loadPacks() {
    // The receiver is not read; the provider reloads through the application context.
    StickerContentProvider.updateStickerPack(AppContext.getAppContext())
}
