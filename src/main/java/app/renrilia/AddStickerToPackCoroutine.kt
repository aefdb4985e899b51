/*
 * Copies one sticker file into a pack folder and records it in the repositories. It first works
 * out the pack name, creating or marking a pack when none is given. It then copies the file,
 * stores a sticker for the copy, and finishes with either new-pack or append-pack bookkeeping on
 * the view model's state.
 */
package app.renrilia

import app.image.FileUtils
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import java.io.File

class AddStickerToPackCoroutine(
    private val packName: String?,
    private val viewModel: RenriLiaViewModel,
    private val packIdentifier: String?,
    private val isNew: Boolean,
    private val sticker: WhatsappSticker
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Started from Java as a coroutine block: the trailing continuation argument is unused.
    constructor(
        packName: String?, viewModel: RenriLiaViewModel, packIdentifier: String?, isNew: Boolean,
        sticker: WhatsappSticker, continuation: kotlin.coroutines.Continuation<*>?
    ) : this(packName, viewModel, packIdentifier, isNew, sticker)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        try {
            // A null packName means a new pack: setPackAnimated supplies the name, and a null
            // identifier is sent as an empty string.
            val packNameWhatsapp = packName ?: viewModel.whatsappPackOfflineRepository.setPackAnimated(
                packIdentifier = packIdentifier ?: "",
                isNew = isNew
            )
            val whatsappFolder = FileUtils.getWhatsappFolder(
                MainApp.getAppContext(),
                packNameWhatsapp
            )
            val src = File(sticker.path)
            val dst = File(whatsappFolder, src.name)
            // copyTo does not overwrite by default, so an existing file with the same name throws,
            // and none of the later steps run.
            src.copyTo(dst)
            val newSticker = WhatsappSticker(dst.path, 5)
            viewModel.whatsappStickerRepository.updateSticker(newSticker, packNameWhatsapp)
            // The same null check as above picks the branch, so a pack name made by
            // setPackAnimated always takes the new-pack path.
            if (packName == null) {
                //It's new Pack
                StickerContentProvider.addStickerPackUris(MainApp.getAppContext(), packNameWhatsapp, listOf(sticker.path))
                viewModel.whatsappPackOfflineRepository.updatePack(packNameWhatsapp)
                viewModel.loadingState2.value = null
            } else {
                //Append pack
                viewModel.whatsappPackOfflineRepository.refreshPack(packNameWhatsapp)
                viewModel.errorState.value = null
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

}
