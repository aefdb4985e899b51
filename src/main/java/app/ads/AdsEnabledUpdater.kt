/*
 * Emits the given enabled flag into the manager's adsEnabled flow.
 */
package app.ads

import adgs.AdGsManager

class AdsEnabledUpdater(
    private val adGsManager: AdGsManager,
    private val enabled: Boolean,
) {
    suspend fun update() {
        adGsManager.adsEnabled.emit(enabled)
    }
}
