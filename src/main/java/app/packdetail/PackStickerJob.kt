package app.packdetail

import android.content.Context
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import kotlinx.coroutines.CoroutineScope
import sticker.deletePackCoroutine

/**
 * The pack detail's "remove sticker" action, run in the view model's scope: removes the sticker
 * from its pack (deletePackCoroutine; with one sticker left the pack itself is handled).
 */
class PackStickerJob(
    private val viewModel: PackUserDetailViewModel,
    private val context: Context,
    private val sticker: WhatsappSticker,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the removal runs inside the caller's coroutine, and any
     * exception from deletePackCoroutine is not caught here, so it reaches the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deletePackCoroutine(viewModel, context, sticker)
    }
}
