package app.photo.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.image.BitmapSaver
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import android.graphics.Matrix

/**
 * Returns null when fileName cannot be loaded. The output file is named after size, so callers
 * pass the image index.
 */
suspend fun centerImageToFile(size: Int, context: Context, file: File, fileName: String): String? {
    // Fitted inside the canvas, as the editor shows it (Glide hands it back with its shorter side at 512).
    val loaded = BitmapSaver.loadBitmap(context, fileName, 512) ?: return null
    val longerSide = max(loaded.width, loaded.height)
    val imageBitmap = Bitmap.createScaledBitmap(loaded, loaded.width * 512 / longerSide, loaded.height * 512 / longerSide, true)
    val canvasBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(canvasBitmap)

    // Center the image on the 512x512 canvas
    val posX = abs(imageBitmap.width - canvasBitmap.width) / 2.0f
    val posY = abs(imageBitmap.height - canvasBitmap.height) / 2.0f

    val matrix = Matrix()
    matrix.postTranslate(posX, posY)
    canvas.drawBitmap(imageBitmap, matrix, null)

    val fileURI = BitmapSaver.saveBitmapToDirectory(canvasBitmap, file, size.toString())
    return fileURI
}
