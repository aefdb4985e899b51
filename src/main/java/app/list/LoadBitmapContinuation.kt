/*
 * Turns the callback-based BitmapSaver.decodeBitmap into a suspending call. The decoded bitmap is
 * delivered to the callback on the main thread. When decoding yields null, the callback is not
 * called.
 */
package app.list

import android.graphics.Bitmap
import app.image.BitmapSaver
import com.ixdatro.stickermaker.base.BaseEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun loadBitmap(
    activity: BaseEditActivity<*, *>,
    imagePath: String,
    callback: (Bitmap) -> Unit
) {
    val loadedBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
        BitmapSaver.decodeBitmap(activity, imagePath) { bitmap ->
            if (continuation.isActive) {
                continuation.resume(bitmap)
            }
        }
    }

    if (loadedBitmap != null) {
        withContext(Dispatchers.Main) {
            callback(loadedBitmap)
        }
    }
}
