package app.photo.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.image.BitmapSaver
import java.io.File
import kotlin.math.abs
import android.graphics.Matrix

/**
 * Returns null when fileName cannot be loaded. The output file is named after size, so callers
 * pass the image index.
 */
suspend fun centerImageToFile(size: Int, context: Context, file: File, fileName: String): String? {
    val imageBitmap = BitmapSaver.loadBitmap(context, fileName, 512) ?: return null
    val canvasBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(canvasBitmap)

    // Center the image on the 512x512 canvas
    val posX = abs(imageBitmap.width - canvasBitmap.width) / 2.0f
    // abs keeps the offset positive: a 300x200 image gets (106, 156). An image larger than 512 is
    // shifted right and down instead of centered, so that side is cropped.
    val posY = abs(imageBitmap.height - canvasBitmap.height) / 2.0f

    val matrix = Matrix()
    matrix.postTranslate(posX, posY)
    canvas.drawBitmap(imageBitmap, matrix, null)

    val fileURI = BitmapSaver.saveBitmapToDirectory(canvasBitmap, file, size.toString())
    return fileURI
}
