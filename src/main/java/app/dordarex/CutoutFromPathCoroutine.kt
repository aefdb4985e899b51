/*
 * Loads the bitmap at a path, then passes it, the processor and the activity to a crop-result
 * coroutine.
 */
package app.dordarex

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1

private suspend fun cutoutFromPath(
    path: String,
    processor: (Any?) -> Any?,
    activity: DordaRexImageActivity
) {
    val bitmap = BitmapFileCache.loadBitmap(path)
    // The coroutine runs on the main dispatcher, where the activity's views are touched.
    withContext(Dispatchers.Main) {
        (CropResultCoroutine(processor, bitmap, activity, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
