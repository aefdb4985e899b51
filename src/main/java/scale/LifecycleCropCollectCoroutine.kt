package scale

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment
import com.yalantis.ucrop.callback.BitmapCropCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import options.EditOption

/**
 * Coroutine block of TallaNexFragment: while the owner is at least [state], the crop screen's
 * state is collected; CROP_TO_SQUARE crops the picture as framed in the uCrop view and hands the
 * written file's path to the crop screen through [cropViewModel].channel.
 */
class LifecycleCropCollectCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: TallaNexFragment,
    private val cropViewModel: CropViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Started from Java as a coroutine block; the continuation argument is unused.
    constructor(
        owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>,
        continuation: kotlin.coroutines.Continuation<*>?, fragment: TallaNexFragment, cropViewModel: CropViewModel
    ) : this(owner, state, flow, fragment, cropViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the owner drops below state and restarts
        // it when the owner comes back. Crops therefore only start while the owner is at least at
        // that state.
        owner.repeatOnLifecycle(state) {
            flow.collect { option ->
                if (option == EditOption.CROP_TO_SQUARE) {
                    crop()
                }
            }
        }
    }

    private fun crop() {
        // With no crop view the request is dropped silently; nothing is sent on the channel.
        val cropImageView = fragment.cropImageView ?: return
        // uCrop writes the result to the output Uri given when the image was loaded.
        cropImageView.cropAndSaveImage(fragment.compressFormat, fragment.quality, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                // Only the file path goes to the crop screen; the width and height are not passed
                // on.
                cropViewModel.channel.setValue(resultUri.path)
            }

            override fun onCropFailure(t: Throwable) {
                // A failed crop only prints the trace. The channel gets no value in that case.
                t.printStackTrace()
            }
        })
    }
}
