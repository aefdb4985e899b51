/*
 * Publishes to adDataFlow a new map holding fresh copies of only the active banner and native
 * entries in the manager's ad map. Collectors therefore receive new map and entry objects instead
 * of the manager's live entries. The loader and ad instance inside each copy are still the same
 * objects.
 */
package app.ads

import adgs.AdGsManager

import app.addata.ViewAdData
import app.banner.BannerAdData
import app.nativead.NativeAdData
import java.util.concurrent.ConcurrentHashMap

class CachedAdsCopier(
    private val adGsManager: AdGsManager,
) {
    suspend fun copy() {
        // The loop below reads this separate copy, not the live ads map.
        val currentAdsMap = adGsManager.ads.toMap()
        val immutableAdsMap =
            ConcurrentHashMap<Any, ViewAdData>().apply {
                // Inactive entries and entries of any type other than banner or native are left
                // out, so an empty map is emitted when nothing is active.
                currentAdsMap.forEach { (key, value) ->
                    when (value) {
                        is BannerAdData -> {
                            if (value.isActive) {
                                put(
                                    key,
                                    BannerAdData(value.adUnitId, value.adSize).apply {
                                        isActive = value.isActive
                                        adLoader = value.adLoader
                                        adInstance = value.adInstance
                                        adState = value.adState
                                        requestState = value.requestState
                                        showState = value.showState
                                    },
                                )
                            }
                        }
                        is NativeAdData -> {
                            if (value.isActive) {
                                put(
                                    key,
                                    NativeAdData(value.adUnitId).apply {
                                        isActive = value.isActive
                                        adLoader = value.adLoader
                                        adInstance = value.adInstance
                                        adState = value.adState
                                        requestState = value.requestState
                                        showState = value.showState
                                    },
                                )
                            }
                        }
                    }
                }
            }

        // One snapshot is emitted per call; nothing is emitted for the skipped entries.
        adGsManager.adDataFlow.emit(immutableAdsMap)
    }
}
