/*
 * Collects the given flow in the caller's scope, passing each emission to a SwitchCollector built
 * from that scope, the value 7 and the fragment, until the flow completes or the scope is
 * cancelled.
 */
package app.sticker.detail

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class DetailStickerFlowCollector(
    private val flow: Flow<Any?>,
    private val fragment: DetailStickerUserDialogFragment
) {
    public suspend fun collect(scope: CoroutineScope) {
        val collector = SwitchCollector(scope, 7, fragment)
        flow.collect(collector)
    }
}
