/*
 * Saves one image on the IO dispatcher unless it is already edited: the selected image is captured
 * from the live view, and every other image is centered from its stored path.
 */
package app.photo.edit

import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.data.model.Image
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import java.io.File
import kotlinx.coroutines.withContext

suspend fun processImageJob(
    image: Image,
    selectedIndex: Int,
    imageIndex: Int,
    viewModel: EditPhotoViewModel,
    view: View,
    context: Context,
    file: File
) {
    if (image.isEdited) return

    if (selectedIndex != imageIndex) {
        withContext(viewModel.ioDispatcher) {
            centerImageToFile(imageIndex, context, file, image.path)
        }
    } else {
        // selectedIndex becomes the file name, so each image is saved under its list index.
        withContext(viewModel.ioDispatcher) { saveBitmapAndNotify(view, viewModel, selectedIndex, true, null) }
    }
}
