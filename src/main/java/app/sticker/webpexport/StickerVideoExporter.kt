/*
 * Builds a 512×512 animated WebP sticker from an existing animated WebP. Each decoded frame is
 * drawn through the preview's zoom matrix, between a bitmap of firstFrameView below it and one of
 * secondFrameView above it. The composed frame is then added to the encoder, with the summed frame
 * delays as its timestamp. The input is read from the view model's path, while the videoPath
 * constructor value only picks the output folder. A small enough result is copied out and its path
 * returned; otherwise the file is deleted and processAnimatedVideo is called again with a lower
 * quality.
 */
package app.sticker.webpexport

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import androidx.core.graphics.scale
import androidx.core.graphics.withSave
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions
import com.aureusapps.android.webpandroid.encoder.WebPConfig
import com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams
import com.quasanix.android.webpandroid.encoder.WebPPreset
import com.bumptech.glide.integration.webp.WebpImage
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import utils.BitmapUtils
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder
import app.image.FileUtils
import editvideo.processAnimatedVideo
import views.toBitmap
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class StickerVideoExporter(
    private val quality: Float,
    private val context: Context,
    private val firstFrameView: View,
    private val secondFrameView: View,
    private val viewModel: EditVideoViewModel,
    private val previewView: ZoomableSquareImageView,
    private val videoPath: String,
) {
    /**
     * Returns the copied file's path when the output is at most 500 KiB or the quality is already
     * at its floor of 1, otherwise whatever the lower-quality re-export returns.
     */
    suspend fun export(): String {
        // One side length is shared by the canvas, the encoder frame size and both scaled overlay
        // bitmaps, so all drawing below assumes 512.
        val composerSize = 512
        val outputFile = File(
            BitmapUtils.getCacheDir(context),
            "ANIM_${System.currentTimeMillis()}.webp",
        )

        val encoderOptions = WebPAnimEncoderOptions(
            true,
            null,
            null,
            null,
            null,
            WebPMuxAnimParams(
                0xFF00FF00.toInt(),
                0,
            ),
        )
        val encoder = WebPAnimEncoder(
            composerSize,
            composerSize,
            encoderOptions,
        )

        val config = WebPConfig(
            0,
            quality,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
        )
        encoder.configure(config, WebPPreset.WEBP_PRESET_PICTURE)

        val composeBitmap = Bitmap.createBitmap(
            composerSize,
            composerSize,
            Bitmap.Config.ARGB_8888,
        )
        val composeCanvas = Canvas(composeBitmap)
        val sharedMatrix = Matrix()

        // Both overlays are stretched to fill the whole canvas, so they are drawn at the origin
        // with no further scaling.
        val firstFrameBitmap = firstFrameView.toBitmap().scale(composerSize, composerSize)
        val lastFrameBitmap = secondFrameView.toBitmap().scale(composerSize, composerSize)

        val webpBytes = FileInputStream(viewModel.videoPath.value.orEmpty()).readBytes()
        val directByteBuffer = ByteBuffer.wrap(webpBytes)
        val webpImage = WebpImage.create(webpBytes)

        val cacheStrategy = Options().get(WebpFrameLoader.FRAME_CACHE_STRATEGY) as WebpFrameCacheStrategy
        val appContext = MainApp.getAppContext()
        val memorySizeBuilder = Builder(appContext)
        val memorySizes = memorySizeBuilder.build()
        val bitmapPoolSize = memorySizes.bitmapPoolSize.toLong()
        // A zero pool size falls back to BitmapPoolAdapter, which keeps no bitmaps for reuse.
        val bitmapPool =
            if (bitmapPoolSize > 0L) LruBitmapPool(bitmapPoolSize) else BitmapPoolAdapter()
        val arrayPool = LruArrayPool(memorySizes.arrayPoolSizeInBytes)
        val frameProvider = GifBitmapProvider(bitmapPool, arrayPool)
        val decoder = WebpDecoder(frameProvider, webpImage, directByteBuffer, 1, cacheStrategy)

        val numberWebpFrame = decoder.image.frameCount
        // Advancing once before the loop puts the decoder on the first frame. Each iteration then
        // reads nextDelay and nextFrame before advancing again.
        decoder.advance()

        var totalDuration = 0L

        val imageBitmapWidth = previewView.width.toFloat()
        val canvasWidth = composerSize.toFloat()
        // Rescales the preview's transform into canvas space. For example, a preview 1024 px wide
        // gives widthScale 0.5, which halves both the zoom scale and the translations.
        val widthScale = canvasWidth / imageBitmapWidth
        val matrix = Matrix(previewView.transformationMatrix)
        matrix.postScale(widthScale, widthScale)

        for (i in 0 until numberWebpFrame) {
            // CLEAR mode sets every pixel to transparent, so nothing from the previous frame shows
            // through the transparent parts of this one.
            composeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val frameDuration = decoder.nextDelay
            val frameBitmap = decoder.nextFrame

            val widthScaleBitmap = composeBitmap.width * 1f / frameBitmap.width
            sharedMatrix.reset()
            sharedMatrix.postScale(widthScaleBitmap, widthScaleBitmap)

            composeCanvas.drawBitmap(
                firstFrameBitmap,
                0f,
                0f,
                null,
            )

            val frameDrawable = BitmapDrawable(context.resources, frameBitmap)
            // With bounds at the frame's own size, the drawable is drawn unscaled, and only the
            // preview matrix sizes and places it. withSave undoes that matrix afterwards, so the
            // top overlay is drawn untransformed.
            frameDrawable.setBounds(0, 0, frameBitmap.width, frameBitmap.height)
            composeCanvas.withSave {
                concat(matrix)
                frameDrawable.draw(this)
            }

            composeCanvas.drawBitmap(
                lastFrameBitmap,
                0f,
                0f,
                null,
            )

            // Each timestamp is the sum of the delays before its frame. With delays 100, 100 and
            // 80, the frames get 0, 100 and 200, and assemble receives 280.
            encoder.addFrame(totalDuration, composeBitmap)
            totalDuration += frameDuration.toLong()
            decoder.advance()
        }

        encoder.assemble(
            context,
            totalDuration,
            Uri.fromFile(outputFile),
        )
        encoder.release()

        // The limit is 500 * 1024 = 512000 bytes. Quality 1 is accepted at any size, which is what
        // ends the chain of re-exports.
        return if (outputFile.length() <= 500 * 1024 || quality <= 1f) {
            val exportedFile =
                File(
                    FileUtils.getWhatsappFolder(context, videoPath),
                    outputFile.name,
                )
            // copyTo is called without overwrite, so it throws if the target already exists. The
            // timestamped name keeps such clashes unlikely, and the encoded file stays in the
            // cache directory.
            outputFile.copyTo(exportedFile)
            exportedFile.absolutePath
        } else {
            // Output too large: encode again with a lower quality
            outputFile.delete()
            // Quality steps down by 5 and is clamped at 1. For example, quality 12 retries at 7,
            // then at 2, then at 1, where the size check stops the chain.
            val newQualityExport =
                if (quality > 5f) {
                    quality - 5
                } else {
                    1f
                }
            processAnimatedVideo(
                quality = newQualityExport,
                context = context,
                firstFrameView = firstFrameView,
                secondFrameView = secondFrameView,
                previewView = previewView,
                viewModel = viewModel,
                trimVideoPath = videoPath,
            )
        }
    }
}
