package app.ads

import androidx.compose.ui.platform.k3_2

class AdGsReloader(
    private val adGsManager: AdGsManager,
) {
    /**
     * Collects the manager's state flow until cancelled.
     */
    suspend fun reload() {
        adGsManager.stateFlow.collect(
            k3_2(3, adGsManager)
        )
    }
}
