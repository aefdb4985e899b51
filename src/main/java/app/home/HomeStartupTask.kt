package app.home

import app.sticker.repository.refreshOnlinePacks
import app.sticker.repository.VersionRepositoryImpl
import app.sticker.repository.WhatsappOnlineRepositoryImpl
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel
import kotlinx.coroutines.withContext

/**
 * Sets loadingState around startup. fetchVersion runs only while MainApp.isFirstLaunch is false,
 * and the flag is then set to true so later calls skip it.
 */
internal suspend fun HomeFragmentViewModel.startup() {

        loadingState.value = true

        // fetch version only once
        if (!MainApp.isFirstLaunch) {
            (versionRepository as VersionRepositoryImpl)
                .fetchVersion()

            MainApp.isFirstLaunch = true
        }

        // refresh on the repository's dispatcher
        withContext((whatsappOnlineRepository as WhatsappOnlineRepositoryImpl).ioDispatcher) {
            (whatsappOnlineRepository as WhatsappOnlineRepositoryImpl)
                .refreshOnlinePacks()
        }

        // Cleared only if the refresh returns normally; an exception above leaves loadingState
        // true.
        loadingState.value = false
    }
