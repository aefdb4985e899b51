/*
 * Prepares the cutout screen by resetting the activity's view model state, then passing the bound
 * cutout view's original bitmap to ConsentResult.runFor and collecting the returned flow with a
 * SwitchCollector of kind 3 aimed at the given cutout view. CutoutInitTask lets Java start this as
 * a coroutine block.
 */
package app.ui.glue

import app.flow.SwitchCollector
import kotlinx.coroutines.CoroutineScope
import processing.ConsentResult
import kotlin.coroutines.Continuation
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity
import ui.binding.CutoutSeekBinding
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView

suspend fun cutoutInitTask(
    activity: CutoutPhotoActivity,
    cutoutView: CutoutImageView,
) {
    val viewModel = activity.viewModel.value
    viewModel.resetState()
    val consentSource = ConsentResult(activity)
    val binding = activity.binding as CutoutSeekBinding
    val bitmap = binding.cutoutView.originalBitmap
    // With no original bitmap the function returns right after the reset, so nothing is collected
    // and no result reaches the view.
    if (bitmap != null) {
        // collect suspends until the flow completes, so the calling coroutine stays busy for the
        // whole run.
        consentSource.runFor(bitmap).collect(
            SwitchCollector(activity, 3, cutoutView),
        )
    }
}

/** Started from Java as a coroutine block: runs [cutoutInitTask]; the continuation argument is unused. */
class CutoutInitTask(
    private val activity: CutoutPhotoActivity,
    private val cutoutView: CutoutImageView,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cutoutInitTask(activity, cutoutView)
    }
}
