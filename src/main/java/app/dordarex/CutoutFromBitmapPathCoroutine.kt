/*
 * Loads a bitmap from a file path in the caller's context, then runs a crop-result coroutine with
 * that bitmap, the processor and the activity.
 */
package app.dordarex

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1

private suspend fun cutoutFromBitmapPath(
    bitmapFilePath: String,
    processor: (Any?) -> Any?,
    context: DordaRexImageActivity
) {
    val bitmap = BitmapFileCache.loadBitmap(bitmapFilePath)
    // The crop result is handled on the Android main thread through Dispatchers.Main.
    withContext(Dispatchers.Main) {
        (CropResultCoroutine(processor, bitmap, context, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
