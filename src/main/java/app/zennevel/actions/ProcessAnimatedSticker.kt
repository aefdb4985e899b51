package app.zennevel.actions

import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel
import kotlinx.coroutines.withContext
import ui.FrameAnimationDrawable

/**
 * The view model's processAnimatedSticker for Kotlin callers: encodes the animated sticker on the
 * view model's IO dispatcher (encodeAnimatedWebp) and returns the saved file's path.
 */
suspend fun processAnimatedSticker(
    scale: Float, context: Context, view: View, overlayView: View,
    drawable: FrameAnimationDrawable, viewModel: ZenneVelViewModel, id: String
): String = withContext(viewModel.ioDispatcher) {
    // !! turns a null path into a NullPointerException, so callers get a path or an exception,
    // never null.
    encodeAnimatedWebp(scale, context, view, overlayView, drawable, viewModel, id)!!
}
