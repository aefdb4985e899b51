/*
 * Keeps refreshState set during a category sync and a bounded poll of versionState.
 */
package app.home

import app.sticker.repository.WhatsappOnlineRepositoryImpl
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel
import kotlinx.coroutines.delay

internal suspend fun HomeFragmentViewModel.waitForItems() {
        refreshState.value = true

        (whatsappOnlineRepository as WhatsappOnlineRepositoryImpl)
            .syncCategories()

        // wait up to 20 x 100 ms for the items to arrive
        for (attempt in 0 until 20) {
            // A null or empty value keeps polling; after 20 misses, about 2 s, the loop ends
            // without error.
            if (!(versionState.value as List<*>?).isNullOrEmpty()) break
            delay(100)
        }

        // Reached on success and on timeout alike, but not if syncCategories throws.
        refreshState.value = false
    }
