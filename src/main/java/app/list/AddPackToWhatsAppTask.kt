package app.list

import app.pack.model.AddToWhatsappPack
import com.ixdatro.stickermaker.base.AddStickerPackActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AddStickerPackStateHandler launches in the activity's lifecycle scope to hand the kept
 * pack to WhatsApp (addPackToWhatsApp). Started from Java as a coroutine block: the continuation
 * argument is unused.
 */
class AddPackToWhatsAppCoroutine(
    private val addToWhatsappPack: AddToWhatsappPack,
    private val activity: AddStickerPackActivity<*, *>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not read; only the pack and activity given at construction are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.addPackToWhatsApp(addToWhatsappPack, activity)
    }
}
