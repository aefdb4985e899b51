/*
 * Turns every image of the list into a saved file in the view model's temp directory, running one
 * concurrent job per image in the given scope, then clears saveState once all of them have
 * finished.
 */
package app.photo.edit

import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.data.model.Image
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async

suspend fun processAllImages(
    scope: CoroutineScope,
    viewModel: EditPhotoViewModel,
    images: List<Image>,
    selectedIndex: Int,
    view: View,
    context: Context
) {
    try {
        viewModel.resetState()

        val file = EditPhotoViewModel.getTempDirectory(viewModel)
        val deferredJobs = images.mapIndexed { imageIndex, image ->
            scope.async {
                processImageJob(
                    image = image,
                    selectedIndex = selectedIndex,
                    imageIndex = imageIndex,
                    viewModel = viewModel,
                    view = view,
                    context = context,
                    file = file
                )
            }
        }

        // awaitAll rethrows the first job failure, so saveState is not cleared and the catch
        // refreshes data instead.
        deferredJobs.awaitAll()
        viewModel.saveState.value = null
    } catch (e: Exception) {
        viewModel.refreshData()
    }
}
