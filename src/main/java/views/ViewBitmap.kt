package views

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** The view as drawn now, in a bitmap of its laid-out size. */
fun View.toBitmap(): Bitmap = drawToBitmap()
