package app.ui.freehandcut

import app.flow.SwitchCollector
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a collector bound to this scope and [fragment].
 */
suspend fun CoroutineScope.collectFreeHandCut(
    flow: Flow<*>,
    fragment: FreeHandCutFragment
) = flow.collect(SwitchCollector(this, 9, fragment))
