/*
 * Adds one sticker file to the private pack for animated or static stickers, and wraps that call
 * in a launch block for Java callers. The view model's state is reset, and after a one-second
 * delay it notes whether the pack is new. It then gets the pack, saves the sticker under it, and
 * either registers the pack with StickerContentProvider or refreshes it. The reloaded pack is
 * stored for WhatsApp before onSuccess runs, and errors go to handleError.
 */
package app.list

import timber.log.Timber
import app.sticker.repository.WhatsappOfflineRepositoryImpl
import app.sticker.repository.WhatsappStickerRepositoryImpl
import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddStickerPackViewModel.addStickerToPrivatePack(
    isAnimatedSticker: Boolean,
    fileName: String,
    onSuccess: (() -> Unit)?
) {
    try {
        Timber.d("jdoe start addStickerToPrivatePack ")
        resetState()

        delay(1000L)
        // isNewPack is read before getPackWithStickers, so it reflects the pack as it was. A
        // missing pack or one with 0 stickers counts as new.
        val isNewPack: Boolean = (whatsappPackOfflineRepository as WhatsappOfflineRepositoryImpl)
            .getAnimatedPrivatePack(isAnimatedSticker).let {
                it == null || it.stickers.isEmpty()
            }

        val animatedPack: PackWithStickers =
            AddStickerPackViewModel.getPackWithStickers(this, isAnimatedSticker)

        Timber.d("jdoe addStickerToPrivatePack. isNew = ${isNewPack}" +
                " -- before size = ${animatedPack.stickers.size}"
        )

        // The sticker's path comes from resolveImagePath for this pack's identifier and the given
        // file name.
        val addedSticker = WhatsappSticker(
            AddStickerPackViewModel.resolveImagePath(
                this,
                animatedPack.pack.identifier, fileName
            ), 0
        )

        (whatsappStickerRepository as WhatsappStickerRepositoryImpl).updateSticker(
            addedSticker, animatedPack.pack.identifier
        )

        // A new pack gets its provider URIs from this single sticker path. A pack that already had
        // stickers is refreshed by id instead.
        if (isNewPack) {
            StickerContentProvider.addStickerPackUris(
                AppContext.getAppContext(),
                animatedPack.pack.identifier,
                listOf(addedSticker.path)
            )
        } else {
            (whatsappPackOfflineRepository as WhatsappOfflineRepositoryImpl).refreshPack(
                animatedPack.pack.identifier
            )
        }

        (whatsappPackOfflineRepository as WhatsappOfflineRepositoryImpl).getPackById(
            animatedPack.pack.identifier
        )?.let {
            // If getPackById returns null, neither saveTempPackForWhatsapp nor onSuccess runs, and
            // no error is reported.
            Timber.d("jdoe onSuccess?.invoke -- $it")
            saveTempPackForWhatsapp(it)
            onSuccess?.invoke()
        }
    } catch (e: Exception) {
        // Any exception from the steps above lands here, and onSuccess is then not called.
        handleError(e)
        Timber.e("jdoe error: $e")
    } finally {
        Timber.d("jdoe finally hideLoading")
    }
}

/**
 * The block the online pack screen launches to add one sticker to the private pack
 * (addStickerToPrivatePack). Started from Java as a coroutine block: the continuation argument is
 * unused.
 */
class AddStickerToPrivatePackCoroutine(
    private val model: AddStickerPackViewModel,
    private val isAnimatedSticker: Boolean,
    private val fileName: String,
    private val onSuccess: (() -> Unit)?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the whole add finishes, including the one-second delay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.addStickerToPrivatePack(isAnimatedSticker, fileName, onSuccess)
    }
}
