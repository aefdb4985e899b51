package app.ui.glue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import app.image.FileUtils
import app.image.BitmapSaver
import app.image.CropTransparentBitmapOrNull
import app.message.SnackbarHelper
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView
import kotlinx.coroutines.CoroutineScope
import utils.BitmapUtils
import kotlin.coroutines.Continuation
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity
import ui.binding.CutoutSeekBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cutoutSaveTask(activity: CutoutPhotoActivity) {
    // Checked before any work, so a full disk leaves the screen unchanged.
    if (!FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
        BitmapUtils.showToast(activity, R.string.error_memory_insufficient_message)
        return
    }

    // Paired with dismissLoading on every later exit, including the transparent-cutout return.
    activity.observeEvents()
    val cutoutView = (activity.binding as CutoutSeekBinding).cutoutView
    val bitmap: Bitmap? =
        withContext(Dispatchers.IO) {
            // Null means the cutout left nothing visible, reported as a transparent-result error.
            cutoutBitmapTask(cutoutView)
        }
    if (bitmap == null) {
        activity.dismissLoading()
        SnackbarHelper.show(
            activity,
            R.string.error_cuttout_by_transparent,
            5,
        )
        return
    }
    val resultPath =
        withContext(Dispatchers.IO) {
            BitmapSaver.saveBitmap(bitmap, activity.cacheDir, "CUTOUT_" + System.currentTimeMillis() + ".png")
        }
    if (resultPath != null) {
        // Recycled only after the crop succeeds; on failure the bitmap is left alone.
        bitmap.recycle()

        val returnIntent = Intent()
        returnIntent.putExtra("key_path_result", resultPath)
        activity.setResult(Activity.RESULT_OK, returnIntent)

        // Finishing ends the screen, so the caller receives the path through the RESULT_OK intent.
        activity.finish()
    } else {
        SnackbarHelper.show(
            activity,
            R.string.error_crop_message,
            5,
        )
    }

    activity.dismissLoading()
}

/**
 * The visible part of the cutout (the view-sized cutout layer with its transparent border
 * trimmed); null when the layer is missing or nothing of it is visible.
 */
private suspend fun CoroutineScope.cutoutBitmapTask(cutoutView: CutoutImageView): Bitmap? {
    val cutout = cutoutView.cutoutBitmap ?: return null
    return (CropTransparentBitmapOrNull(cutout, null) as suspend CoroutineScope.() -> Bitmap?)(this)
}

/** Started from Java as a coroutine block: runs [cutoutSaveTask]; the continuation argument is unused. */
class CutoutSaveTask(
    private val activity: CutoutPhotoActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cutoutSaveTask(activity)
    }
}
