/*
 * Renders each frame of a FrameAnimationDrawable onto a 512×512 canvas between snapshots of two
 * views. The composites go to a WebP animation encoder with cumulative timestamps, and the result
 * is written to a cache file. If that file is over 500 KiB, it is deleted and the whole encoding
 * runs again recursively with a smaller scale value. Otherwise it is copied into the folder from
 * FileUtils.getWhatsappFolder and that path is returned.
 */
package app.zennevel.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.image.FileUtils
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions
import com.aureusapps.android.webpandroid.encoder.WebPConfig
import com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams
import com.quasanix.android.webpandroid.encoder.WebPPreset
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel
import utils.BitmapUtils
import java.io.File
import kotlin.math.abs
import ui.FrameAnimationDrawable
import androidx.core.view.drawToBitmap
import kotlin.math.min

/*
    Convert image to webp sticker
 */
suspend fun encodeAnimatedWebp(
    scale: Float, context: Context, viewWm: View,
    viewImg: View, drawable: FrameAnimationDrawable, viewModel: ZenneVelViewModel, id: String
): String? {
    val outputFileName = "ANIM_" + System.currentTimeMillis() + ".webp"
    val file = File(BitmapUtils.getCacheFolder(context), outputFileName)
    val encoder = WebPAnimEncoder(512, 512, WebPAnimEncoderOptions(
        true, null, null, null, null,
        WebPMuxAnimParams(
            Color.GREEN,
            0,
        )
    ))
    // Each retry passes a lower scale here.
    val config = WebPConfig(
        0, scale
    )
    encoder.configure(config, WebPPreset.WEBP_PRESET_PICTURE)
    val imageSize = 512
    val bg = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bg)
    val bitmapMatrix = Matrix()
    // Both views are snapshotted once and stretched to 512×512, so every frame shares the same
    // layers below and above it.
    val wBms = Bitmap.createScaledBitmap(viewWm.drawToBitmap(), imageSize, imageSize, true)
    val rndingBms = Bitmap.createScaledBitmap(viewImg.drawToBitmap(), imageSize, imageSize, true)
    var duration: Long = 0
    for (i in 0 until drawable.numberOfFrames) {
        // The canvas bitmap is reused, so it is cleared to transparent before each frame.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val frame = drawable.getFrame(i)
        val frameWidth = frame.intrinsicWidth
        val frameHeight = frame.intrinsicHeight
        val bitmap =     when (frame) {
            is BitmapDrawable -> {
                requireNotNull(frame.bitmap) { "bitmap is null" }
                // A bitmap whose size differs from the drawable's intrinsic size is rescaled to
                // that size.
                if (frameWidth != frame.bitmap?.width || frameHeight != frame.bitmap?.height) {
                    Bitmap.createScaledBitmap(frame.bitmap, frameWidth, frameHeight, true)
                } else {
                    frame.bitmap
                }
            }

            else -> {
                val bound = frame.bounds
                val left = bound.left
                val top = bound.top
                val right = bound.right
                val bottom = bound.bottom
                val bms = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
                // Other drawables are drawn at their intrinsic size into a fresh bitmap, then
                // their original bounds are restored.
                frame.setBounds(0, 0, frameWidth, frameHeight)
                frame.draw(Canvas(bms))
                frame.setBounds(left, top, right, bottom)
                bms
            }
        }
        bitmapMatrix.reset()
        // FIT_CENTER only centers the frame at its original size, so a 300×200 frame moves by
        // (106, 156).
        if (viewModel.scaleType.value == ImageView.ScaleType.FIT_CENTER) {
            bitmapMatrix.postTranslate(
                abs(bg.width - bitmap.width) / 2f, abs(bg.height - bitmap.height) / 2f
            )
        } else {
            // Otherwise the frame is scaled to fit and centered: a 1024×512 frame gives ratio 0.5
            // and is drawn at 512×256 with offset (0, 128).
            val ratio = min(bg.width.toFloat() / bitmap.width, bg.height.toFloat() / bitmap.height)
            bitmapMatrix.postScale(ratio, ratio)
            bitmapMatrix.postTranslate(
                (bg.width - bitmap.width * ratio) / 2f, (bg.height - bitmap.height * ratio) / 2f
            )
        }
        canvas.drawBitmap(wBms, 0f, 0f, null)
        canvas.drawBitmap(bitmap, bitmapMatrix, null)
        canvas.drawBitmap(rndingBms, 0f, 0f, null)
        // Frame i is stamped with the sum of all earlier delays, and the final sum is the total
        // length passed to assemble.
        encoder.addFrame(duration, bg)
        duration += drawable.frameDelay.toLong()
    }
    val fileUri = Uri.fromFile(file)
    encoder.assemble(context, duration, fileUri)
    encoder.release()
    // Over the size limit: encode again with a lower quality
    return if (file.length() <= 500 * 1024L) {
        val destFile = File(
            FileUtils.getWhatsappFolder(context, id), file.name
        )
        file.copyTo(destFile)
        destFile.absolutePath
    } else if (scale > 5) {
        file.delete()
        encodeAnimatedWebp(
            scale - 5,
            context, viewWm, viewImg, drawable, viewModel, id
        )
    } else {
        file.delete()
        encodeAnimatedWebp(
            1f, context,
            viewWm, viewImg, drawable, viewModel, id
        )
    }
}
