package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * What the view shows now, drawn into a new bitmap of the view's size.
 */
fun View.captureBitmap(): Bitmap {
    // Bitmap.createBitmap throws when width or height is zero, as before the view's first layout.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
