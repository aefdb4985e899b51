/*
 * Captures the view, scales it to 512x512 and saves it into the view model's temp directory under
 * the name size; when notify is set, selectPosition is posted to processState.
 */
package app.photo.edit

import android.graphics.Bitmap
import android.view.View
import app.image.BitmapSaver
import app.util.captureBitmap
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel

suspend fun saveBitmapAndNotify(
    view: View,
    viewModel: EditPhotoViewModel,
    size: Int,
    notify: Boolean,
    selectPosition: Int?
) {
    val scaledBitmap = Bitmap.createScaledBitmap(view.captureBitmap(), 512, 512, true)
    val file = EditPhotoViewModel.getTempDirectory(viewModel)
    BitmapSaver.saveBitmapToDirectory(scaledBitmap, file, size.toString())

    if (notify)
        viewModel.processState.postValue(selectPosition)
}
