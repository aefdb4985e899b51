package splash

import app.sticker.repository.WhatsappOnlineRepositoryImpl
import app.sticker.repository.refreshOnlinePacks
import com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Splash job: refreshes the cached online sticker packs (only when their version changed or the
 * cache is empty), so the online tab opens with data.
 */
class WhatsappSplashJob(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(viewModel: SplashViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * refreshOnlinePacks is called on the implementation type, so the cast assumes
     * whatsappOnlineRepository is a WhatsappOnlineRepositoryImpl. Any other binding throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.whatsappOnlineRepository as WhatsappOnlineRepositoryImpl).refreshOnlinePacks()
    }
}
