/*
 * Builds a tray image for a sticker pack from the image file at imagePath. The image is loaded
 * through ThumbnailLoader on the IO dispatcher and saved as tray_image.png next to the source
 * file. The function returns the saved path, or null when the file is missing, no bitmap is
 * produced or any step throws.
 */
package app.list

import android.content.Context
import app.image.BitmapSaver
import app.image.ThumbnailLoader
import java.io.File
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun trayImage(context: Context, imagePath: String): String? {
    Timber.d("devx getTrayImagePath $imagePath")
    val file = File(imagePath)
    if (!file.exists()) {
        return null
    }

    var trayPath: String? = null
    try {
        @Suppress("UNCHECKED_CAST")
        val bitmap = withContext(Dispatchers.IO, ThumbnailLoader(context, imagePath, 96, null) as suspend CoroutineScope.() -> Bitmap?)
            ?: return trayPath

        // A path with no parent directory throws on the !!, and the catch block then returns null.
        trayPath = BitmapSaver.saveBitmap(
            bitmap,
            file.parentFile!!,
            "tray_image.png"
        )
    } catch (e: Exception) {
    }
    return trayPath
}
