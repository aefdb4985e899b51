/*
 * Adds one sticker to the pack that loadPack returns for the online flag. The image is copied into
 * that pack's WhatsApp folder or resolved by the model, saved through the sticker repository, then
 * either registered with the content provider or the pack is refreshed. Afterwards the pack is
 * reloaded and pushed to the model. AddStickerContinuation wraps this call as a coroutine block
 * for Java callers.
 */
package app.list

import app.image.FileUtils
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun addSticker(
    model: AddStickerPackViewModel,
    online: Boolean,
    sticker: WhatsappSticker,
    onComplete: (() -> Unit)?
) {
    try {
        model.beginTask()

        val repo = model.offlineRepository
        // True when getAnimatedPrivatePack returns null or a pack whose sticker list is null or
        // empty. It is read before the sticker is saved, so the new sticker does not affect it.
        val haveLocalAnimationPack = repo.getAnimatedPrivatePack(online)?.stickers.isNullOrEmpty()
        val pack = model.loadPack(online)
        val whatsappPackId = pack.pack.packId

        // An existing file is copied under a timestamped name such as IMG_<millis>.webp. copyTo
        // does not overwrite, so an existing target throws and goes to handleError.
        val localPath = if (File(sticker.path).exists()) {
            val fileName = "IMG_${System.currentTimeMillis()}.webp"
            val whatsappDir = FileUtils.getWhatsappFolder(MainApp.getAppContext(), whatsappPackId)
            val destFile = File(whatsappDir, fileName)
            File(sticker.path).copyTo(destFile)
            destFile.absolutePath
        } else {
            model.resolveImagePath(whatsappPackId, sticker.path)
        }

        // A null path from resolveImagePath throws here and is handled by the catch block.
        val savedSticker = WhatsappSticker(localPath!!, 5)
        model.stickerRepository.updateSticker(savedSticker, whatsappPackId)
        if (haveLocalAnimationPack) {
            StickerContentProvider.addStickerPackUris(
                MainApp.getAppContext(),
                whatsappPackId,
                listOf(savedSticker.path)
            )
        } else {
            repo.refreshPack(whatsappPackId)
        }

        val updatedPack = repo.getPackById(whatsappPackId)
        // onComplete runs only when the pack is found again by id, and it runs on the current
        // dispatcher.
        if (updatedPack != null) {
            model.updatePack(updatedPack)
            onComplete?.invoke()
        }
    } catch (e: Exception) {
        model.handleError(e)
    } finally {
        model.refreshData()
    }
}

/**
 * The block the pack detail screen launches to add a sticker to the private pack of its kind
 * (addSticker). Started from Java as a coroutine block: the continuation argument is unused.
 */
class AddStickerContinuation(
    private val model: AddStickerPackViewModel,
    private val online: Boolean,
    private val sticker: WhatsappSticker,
    private val onComplete: (() -> Unit)?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        addSticker(model, online, sticker, onComplete)
    }
}
