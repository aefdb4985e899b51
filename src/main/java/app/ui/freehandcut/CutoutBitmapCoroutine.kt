package app.ui.freehandcut

import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cuts the drawn area out of the image and passes the resulting path to the crop view model.
 */
suspend fun FreeHandCutFragment.cutBitmap() {
    // Clear earlier state before the cut begins, so no stale result is shown while the new bitmap
    // is produced.
    viewModel.resetState()
    val cutoutView = binding.cutoutView
    val bitmap =
        withContext(Dispatchers.Default) { cutoutView.cutoutImage() }
    val context = requireContext()
    val croppedPath = withContext(Dispatchers.Default) {
        context.cropImage(bitmap)
    }
    // Without a cropped path, the bitmap is kept and no path is added.
    if (croppedPath != null) {
        // Recycle only after cropImage has finished with the bitmap.
        bitmap.recycle()
        cropViewModel.value.imagePath.addImagePath(croppedPath)
    }
    viewModel.refreshData()
}
