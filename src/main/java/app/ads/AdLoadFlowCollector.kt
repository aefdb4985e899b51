/*
 * For one ad place, feeds every ad map emitted by the shared manager's adDataFlow into an
 * AdStateCollector of kind 0, which passes that place's entry to the banner or native callback.
 */
package app.ads

import app.adplace.AdPlaceName
import kotlinx.coroutines.CoroutineScope

class AdLoadFlowCollector(
    private val adPlace: AdPlaceName,
    private val callbackBanner: ((Any?, Any?) -> Unit)?,
    private val callbackNative: ((Any?, Any?) -> Unit)?,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        AdGsManagerProvider.getAdGsManager().adDataFlow.collect(
            AdStateCollector(adPlace, callbackBanner, 0, callbackNative)
        )
    }
}
