package app.dordarex

import android.graphics.Bitmap
import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity
import ui.binding.CutoutEditBinding
import processing.ConsentResult
import android.graphics.PorterDuff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun originBitmapCutout(processor: ConsentResult, context: DordaRexImageActivity) {
    // Throws if binding is null or not a CutoutEditBinding, or originBitmap is null.
    val cutoutBinding = context.binding!! as CutoutEditBinding
    val cutoutRequest = processor.runFor(cutoutBinding.cutoutView.originBitmap!!)
    cutoutRequest.collect { cutout -> withContext(Dispatchers.Main) { showCutout(cutout, context) } }
}

/**
 * The automatic cutout replaces the edited content and becomes a new undo state; without one (the
 * model found nothing) the content stays and only the loading ends.
 */
private suspend fun CoroutineScope.showCutout(cutout: Bitmap?, context: DordaRexImageActivity) {
    if (cutout == null) {
        context.createViewModel().complete()
        return
    }
    val apply: (Bitmap) -> Unit = { bitmap ->
        context.canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        context.canvas.drawBitmap(bitmap, 0f, 0f, null)
        (context.binding as CutoutEditBinding).cutoutView.invalidate()
        DordaRexImageActivity.saveUndoState(bitmap, context)
    }
    (CropResultCoroutine(apply, cutout, context, null) as suspend CoroutineScope.() -> Unit)(this)
}
