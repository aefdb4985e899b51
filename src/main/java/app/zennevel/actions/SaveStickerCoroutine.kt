/*
 * Encodes an animated sticker into an existing pack or a newly created one and stores it. It sets
 * animationState to the pack id plus whether the pack already existed; errors go to handleError
 * and refreshData always runs.
 */
package app.zennevel.actions

import android.content.Context
import android.view.View
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import ui.FrameAnimationDrawable

/**
 *  Save sticker to database
 */
suspend fun ZenneVelViewModel.saveSticker(
    packId: String?, title: String?, context: Context,
    anchorView: View, previewView: View, drawable: FrameAnimationDrawable
) {
    try {
        resetState()
        // A null packId creates a new animated pack named from title.
        val id = packId ?: whatsappPackOfflineRepository.setPackAnimated(title.orEmpty(), true)
        val scale = getScaleForFileSize()
        val path = processAnimatedSticker(
            scale,context, anchorView, previewView, drawable, this, id
        )
        val sticker = WhatsappSticker(path, 5)
        whatsappStickerRepository.updateSticker(sticker, id)
        animationState.value = Pair(id, packId != null)
        // Only a new pack needs its sticker URIs registered with the content provider before
        // updatePack; an existing pack is just refreshed.
        if (packId == null) {
            StickerContentProvider.addStickerPackUris(
                MainApp.getAppContext(), id, listOf(sticker.path)
            )
            whatsappPackOfflineRepository.updatePack(id)
        } else {
            whatsappPackOfflineRepository.refreshPack(id)
        }
    } catch (e: Exception) {
        handleError(e)
    } finally {
        refreshData()
    }
}
