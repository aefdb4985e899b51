package app.sticker.detail

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the dialog's sticker as a PNG in the app's pictures folder and adds it to the gallery, then
 * hands (saved, path of the PNG) to onResult on the main thread: the download action reports the
 * outcome, the share action sends the file. A failure reports false with the sticker's own path.
 */
internal class DetailStickerBackgroundTask(
    private val fragment: DetailStickerUserDialogFragment,
    private val onResult: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fragment with no context saves nothing, and onResult is never called.
        val context = fragment.context?.applicationContext ?: return
        val source = fragment.sticker.path
        // Any exception while decoding, writing or adding to the gallery counts as a failed save.
        val saved = try {
            savePng(context, source)
        } catch (e: Exception) {
            null
        }
        // onResult always runs on the main thread, whichever dispatcher ran the save.
        withContext(Dispatchers.Main) {
            // On failure the second argument is the sticker's source path, never null.
            onResult.invoke(saved != null, saved ?: source)
        }
    }

    private fun savePng(context: Context, source: String): String? {
        val bitmap = BitmapFactory.decodeFile(source) ?: return null
        // Without external storage the PNG goes to the app's internal files folder.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        folder.mkdirs()
        // The name carries the save time in milliseconds, so repeated saves produce new files.
        val file = File(folder, "STICKER_" + System.currentTimeMillis() + ".png")
        // The quality value 100 has no effect on PNG, which is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        addToGallery(context, file)
        return file.absolutePath
    }

    private fun addToGallery(context: Context, file: File) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from API 29, so older systems omit it.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        // A failed insert leaves the PNG only in the app folder, and the save still counts as
        // success.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // The gallery receives a copy of the bytes; the app's own file stays in place.
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
