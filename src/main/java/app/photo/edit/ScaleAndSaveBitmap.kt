/*
 * Captures the view, scales it to 512x512 and saves it into the folder FileUtils resolves for
 * fileName, returning the String? that saveStickerJob uses as the new sticker path.
 */
package app.photo.edit

import android.graphics.Bitmap
import android.view.View
import app.image.BitmapSaver
import app.image.FileUtils
import app.util.captureBitmap
import com.ixdatro.stickermaker.application.MainApp

suspend fun scaleAndSaveBitmap(view: View, fileName: String): String? {
    val scaledBitmap = Bitmap.createScaledBitmap(view.captureBitmap(), 512, 512, true)
    val context = MainApp.getAppContext()
    val file = FileUtils.getWhatsappFolder(context, fileName)
    return BitmapSaver.saveToFile(scaledBitmap, file)
}
