package splash

import app.sticker.repository.VersionRepositoryImpl
import com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Splash job: fetches the server's data versions, so later screens know which local caches are
 * out of date.
 */
class VersionCheckJob(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(viewModel: SplashViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The cast assumes versionRepository2 is a VersionRepositoryImpl. Any other binding throws
     * ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.versionRepository2 as VersionRepositoryImpl).fetchVersion()
    }
}
