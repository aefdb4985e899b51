package app.ui.glue

import android.view.View
import app.photo.edit.saveBitmapAndNotify
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import kotlinx.coroutines.withContext

/**
 * Saves the image at position of a multi-image edit (a 512x512 capture of view) into the temp directory,
 * then posts value (the position to select next, null for the next unedited image) to processState.
 */
suspend fun EditPhotoViewModel.processPhoto(view: View, position: Int, value: Int?) {
    // The save runs on the view model's IO dispatcher, and the caller suspends until it finishes.
    withContext(ioDispatcher) {
        saveBitmapAndNotify(view, this@processPhoto, position, true, value)
    }
}
