package app.ui.glue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import app.image.FileUtils
import app.image.ImageCropTask
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity
import ui.binding.CutoutSeekBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cutoutSaveTask(activity: CutoutPhotoActivity) {
    // Checked before any work, so a full disk leaves the screen unchanged.
    if (!FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
        BitmapUtils.showMessage(activity, R.string.error_memory_insufficient_message)
        return
    }

    // Paired with collectFlows on every later exit, including the transparent-cutout return.
    activity.observeEvents()
    val cutoutView = (activity.binding as CutoutSeekBinding).cutoutView
    val bitmap: Bitmap? =
        withContext(Dispatchers.IO) {
            // Null means the cutout left nothing visible, reported as a transparent-result error.
            cutoutBitmapTask(cutoutView)
        }
    if (bitmap == null) {
        activity.collectFlows()
        SnackbarHelper.show(
            activity,
            R.string.error_cuttout_by_transparent,
            5,
        )
        return
    }
    val resultPath =
        withContext(Dispatchers.IO) {
            ImageCropTask(activity, bitmap)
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

    activity.collectFlows()
}
