package app.ui.glue

import com.ixdatro.stickermaker.activity.TrimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [TrimVideoErrorCoroutine]: ends the loading state and tells the user the trim failed. */
@Suppress("UNCHECKED_CAST")
suspend fun trimVideoErrorCoroutine(activity: TrimVideoActivity): Any? = coroutineScope {
    (TrimVideoErrorCoroutine(activity, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}
