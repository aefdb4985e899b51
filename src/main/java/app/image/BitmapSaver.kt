package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Loads images into bitmaps (Glide, from a path, file or url) and writes bitmaps to files.
 * Loads with a listener report on the main thread; the suspend functions run on the IO
 * dispatcher and return the written file's path, or null when nothing was written.
 */
@Suppress("UNCHECKED_CAST")
object BitmapSaver {

    /** The object itself, as Java callers name it. */
    @JvmField
    val instance: BitmapSaver = this

    /** Loads the image at path and hands the bitmap (or the failure) to listener. */
    @JvmStatic
    fun loadBitmap(context: Context, path: String?, listener: ImageResultListener) {
        load(context, path, null, listener)
    }

    /** Like [loadBitmap], decoded at most size by size pixels. */
    @JvmStatic
    fun loadBitmap(context: Context, path: String?, size: Int, listener: ImageResultListener) {
        // size bounds both width and height. For example, 512 decodes into at most 512 by 512.
        load(context, path, size, listener)
    }

    /** Loads the image at path, at most size by size pixels; null when there is nothing to load. */
    @JvmStatic
    suspend fun loadBitmap(context: Context, path: String?, size: Int): Bitmap? =
        withContext(Dispatchers.IO, LoadBitmapFromUrl(context, path, size, null) as suspend CoroutineScope.() -> Bitmap?)

    /**
     * Despite the name, this only loads: the bitmap goes to listener and no file is written.
     */
    @JvmStatic
    fun save(context: Context, path: String?, listener: ImageResultListener) {
        load(context, path, null, listener)
    }

    /**
     * Same as save: it loads only and writes nothing.
     */
    @JvmStatic
    fun saveImage(context: Context, path: String?, listener: ImageResultListener) {
        load(context, path, null, listener)
    }

    @JvmStatic
    fun loadImage(context: Context, path: String?, listener: ImageResultListener) {
        load(context, path, null, listener)
    }

    /** Loads the image at path and passes the bitmap to callback, or null when loading fails. */
    @JvmStatic
    fun decodeBitmap(context: Context, path: String?, callback: (Bitmap?) -> Unit) {
        load(context, path, null, object : ImageResultListener {
            // Glide calls this on the main thread, as it does onFailure.
            override fun onResult(bitmap: Bitmap) = callback(bitmap)

            // Every failed load reaches callback as null.
            override fun onFailure() = callback(null)
        })
    }

    /** Draws the drawable into a new width by height bitmap. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        // width and height must be above zero, or createBitmap throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the drawable's own bounds. A drawable shared with a view keeps these bounds
        // after the call.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Writes the bitmap as PNG to directory/fileName. */
    @JvmStatic
    suspend fun saveBitmap(bitmap: Bitmap, directory: File, fileName: String): String? =
        withContext(Dispatchers.IO, SaveBitmapAsPng(bitmap, directory, fileName, null) as suspend CoroutineScope.() -> String?)

    /** Writes the bitmap as WebP to directory/fileName. */
    @JvmStatic
    suspend fun saveBitmapAsWebp(bitmap: Bitmap, directory: File, fileName: String): String? =
        withContext(Dispatchers.IO, SaveBitmapAsWebp(bitmap, directory, fileName, null) as suspend CoroutineScope.() -> String?)

    /** Writes the bitmap as WebP to directory/name.webp. */
    @JvmStatic
    suspend fun saveBitmapToDirectory(bitmap: Bitmap, directory: File, name: String): String? =
        saveBitmapAsWebp(bitmap, directory, "$name.webp")

    /** Writes the bitmap as a new WebP file (IMG_<time>.webp) into the folder (a pack's sticker folder). */
    @JvmStatic
    suspend fun saveToFile(bitmap: Bitmap, folder: File): String? =
        saveBitmapAsWebp(bitmap, folder, "IMG_${System.currentTimeMillis()}.webp")

    private fun load(context: Context, path: String?, size: Int?, listener: ImageResultListener) {
        var request = Glide.with(context).asBitmap().load(path)
        // Without size, the CustomTarget() below requests the image at its original size.
        if (size != null) {
            request = request.override(size, size)
        }
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onResult(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onFailure()
            }

            // Required by CustomTarget. This target holds no reference to the bitmap, so there is
            // nothing to drop.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
