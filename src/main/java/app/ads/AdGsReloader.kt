/*
 * Collects the manager's state flow and marks the ad ready each time it emits true.
 */
package app.ads

import adgs.AdGsManager

import kotlinx.coroutines.flow.FlowCollector

class AdGsReloader(
    private val adGsManager: AdGsManager,
) {
    suspend fun reload() {
        adGsManager.stateFlow.collect(
            FlowCollector { ready -> if (ready) adGsManager.setAdReady(true) }
        )
    }
}
