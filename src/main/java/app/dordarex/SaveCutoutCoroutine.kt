/*
 * Saves a cutout as a timestamped PNG on the IO dispatcher, then finishes the activity with that
 * file path on the main dispatcher.
 */
package app.dordarex

import android.graphics.Bitmap
import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.SaveBitmapAsPng
import kotlinx.coroutines.CoroutineScope

suspend fun DordaRexImageActivity.saveCutout(input: Bitmap) {
    // getExternalFilesDir returns null when external storage is unavailable; then nothing is saved
    // and no result is delivered.
    val folderDir = this.getExternalFilesDir("temp_cutout") ?: return
    val fileName = "IMG_" + System.currentTimeMillis() + ".png"
    // filePath may be null and is passed on unchanged.
    val filePath =
        withContext(Dispatchers.IO, SaveBitmapAsPng(input, folderDir, fileName, null) as suspend CoroutineScope.() -> String?)
    withContext(Dispatchers.Main) {
        (FinishWithResultCoroutine(this@saveCutout, filePath, input, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
