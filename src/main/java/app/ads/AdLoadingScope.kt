/*
 * Runs the whole life of one ad place on a screen. It registers the place's ad data with its
 * loader and starts a load. While the owner is resumed, it routes ad updates to the banner or
 * native callbacks through both LiveData and a flow. When the coroutine is cancelled, it tears
 * everything down. The finally block runs only on cancellation or failure, so awaitCancellation
 * keeps run suspended until then.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.addata.ViewAdData
import app.adplace.AdPlaceName
import ads.AdLoader
import kotlinx.coroutines.awaitCancellation

class AdLoadingScope(
    private val adPlace: AdPlaceName,
    private val isBackgroundModeState: Boolean,
    private val adLoader: AdLoader,
    private val owner: LifecycleOwner,
    private val onStop: (() -> Unit)?,
    private val observer: LifecycleEventObserver,
    private val callbackBanner: ((Any?, Any?) -> Unit)?,
    private val callbackNative: ((Any?, Any?) -> Unit)?,
) {
    suspend fun run() {
        val adGsManager = AdGsManagerProvider.getAdGsManager()

        // Registers the loader for the ad place and marks its ad data as active.
        adGsManager.createAdData(
            adPlace
        )
            .also { it.adLoader = adLoader }
            .also { adGsManager.ads[adPlace] = it }
            .let { (adGsManager.ads[adPlace] as? ViewAdData)?.isActive = true }

        // The load is requested only after the ad data holding this loader has been stored in ads
        // and marked active.
        adGsManager.loadAd(adPlace, isBackgroundModeState)

        AdGsManagerProvider.getAdGsManager().adDataLiveData.observe(
            owner,
            ObserverWrapper(
                0,
                AdDataChangeHandler(adPlace, callbackBanner, 0, callbackNative)
            )
        )

        try {
            // Starts the flow collection each time the owner reaches RESUMED and cancels it when
            // the owner drops below, so flow callbacks stop while the owner is paused.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AdLoadFlowCollector(adPlace, callbackBanner, callbackNative)(this)
            }

            // repeatOnLifecycle returns once the owner is destroyed; suspending here means the
            // cleanup still waits for cancellation.
            awaitCancellation()
        } finally {
            onStop?.invoke()
            owner.lifecycle.removeObserver(observer)
            AdGsManagerProvider.getAdGsManager().removeCallback(adPlace)

            AdGsManagerProvider.getAdGsManager().apply {
                clearAd(
                    adPlace,
                    true
                )
                (ads[adPlace] as? ViewAdData)
                    ?.let { it.isActive = false }
                    ?: run { activeStates[adPlace] = false }
            }
        }
    }
}
