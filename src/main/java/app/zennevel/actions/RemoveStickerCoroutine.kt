/*
 * Re-encodes an animated sticker, swaps the new file in for the old one in the repository and
 * refreshes its pack. Any exception goes to handleError, and refreshData always runs.
 */
package app.zennevel.actions

import app.sticker.repository.replaceSticker
import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel
import java.io.File
import ui.FrameAnimationDrawable

/*
    Re-encode an animated sticker, delete its old file and store the new one
 */
suspend fun ZenneVelViewModel.removeSticker(
    context: Context, anchorView: View, previewView: View,
    drawable: FrameAnimationDrawable, id: String, sticker: WhatsappSticker
) {
    try {
        resetState()
        val scale = getScaleForFileSize()
        val path = processAnimatedSticker(
            scale, context, anchorView, previewView, drawable, this, id
        )
        // The old file is deleted only after encoding has succeeded, so a failed encode leaves it
        // in place.
        val file = File(sticker.path)
        file.delete()
        whatsappStickerRepository.replaceSticker(sticker, path)
        whatsappPackOfflineRepository.refreshPack(id)
        animationState.value = Pair(id, true)
    } catch (e: Exception) {
        handleError(e)
    } finally {
        refreshData()
    }
}
