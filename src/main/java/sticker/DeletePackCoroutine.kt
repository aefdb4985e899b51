/*
 * Deletes one sticker from the view model's pack and refreshes the pack. When fewer than two
 * stickers remain, it launches savePackLocal for the pack instead. Packs marked as added that have
 * three or fewer stickers are refused with a message. Any exception is swallowed.
 */
package sticker

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.list.savePackLocal
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import kotlinx.coroutines.launch
import app.message.SnackbarHelper.showMessage

suspend fun deletePackCoroutine(
    model: PackUserDetailViewModel,
    context: Context,
    sticker: WhatsappSticker,
) {
        try {
            val pack = model.packWithStickers?.value ?: return
            // For an added pack, 3 stickers shows the warning and deletes nothing, while 4 lets
            // the deletion go ahead.
            if (pack.isAdded && pack.stickers.size <= 3) {
                showMessage(context, R.string.warning_whatsapp_delete_min_stickers_message, 2)
                return
            }
            // With a single sticker left the pack itself is handled instead
            if (pack.stickers.size < 2) {
                val data = pack.pack
                // Launched in viewModelScope, so this function returns without waiting for
                // savePackLocal to finish.
                model.viewModelScope.launch {
                    savePackLocal(model, data)
                }

            } else {
                model.loadingState.value = null
                model.whatsappStickerRepository.deleteSticker(sticker, pack.pack.packId)
                model.stickerRepository.refreshPack(pack.pack.packId)
            }
        } catch (e: Exception) {
        }

}
