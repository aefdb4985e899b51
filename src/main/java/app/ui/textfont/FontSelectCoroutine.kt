/*
 * Collects every value of the flow into a SwitchCollector built from this scope, 8 and the
 * fragment, and suspends until the flow completes.
 */
package app.ui.textfont

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.fontSelectCoroutine(flow: Flow<*>, fragment: TextFontFragment) {
    flow.collect(
        SwitchCollector(
            this,
            8,
            fragment
        )
    )
}
