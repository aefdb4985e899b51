/*
 * Warms up the category view model by syncing categories through the online repository.
 */
package app.home

import app.sticker.repository.WhatsappOnlineRepositoryImpl
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryViewModel

internal suspend fun OnlineCategoryViewModel.warmup() {

        (whatsappOnlineRepository as WhatsappOnlineRepositoryImpl)
            .syncCategories()

    }
