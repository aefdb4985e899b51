/*
 * Watches VIP status for the given keys and passes each status to a SwitchCollector of kind 1,
 * built with the manager and onResult. The status flow is buffered without limit and turned into a
 * state flow that starts eagerly in the given scope. Its seed is the current isPro value, so the
 * collector gets a value at once.
 */
package app.ads

import adgs.AdGsManager

import app.flow.SwitchCollector
import app.purchase.ProStatusStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn

class VipKeyLoader(
    private val keyVipList: List<String>,
    private val adGsManager: AdGsManager,
    private val onResult: (Any?, Any?) -> Unit,
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val proStatusStore = ProStatusStore.getInstance()
        val isVip =
            proStatusStore
                .observeVipStatus(keyVipList)
                .buffer(Channel.UNLIMITED)

        isVip
            .stateIn(
                coroutineScope,
                SharingStarted.Eagerly,
                ProStatusStore.getInstance().isPro(),
            )
            .collect(
                SwitchCollector(
                    adGsManager,
                    1,
                    onResult,
                ),
            )
    }
}
