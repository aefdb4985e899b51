/*
 * Shares the view model's pack with WhatsApp. It zips the stickers on the export dispatcher, wraps
 * the zip in a FileProvider content URI and starts a SEND intent limited to the com.whatsapp
 * package. An empty pack gives a toast, and a missing WhatsApp app gives a dialog.
 */
package sticker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import app.image.DialogUtils
import utils.BitmapUtils.showToast
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun sharePackCoroutine(model: PackUserDetailViewModel, context: Context) {
// Any exception not caught below ends sharing with a short message.
try {
    val pack = model.packWithStickers?.value ?: return
    if (pack.stickers.isEmpty()) {
        showToast(context, R.string.warning_pack_is_empty_message)
        return
    }

    // Zipping runs on exportDispatcher, off the caller's thread.
    val data = withContext(model.exportDispatcher) {
        pack.zipStickers(context)
    }

    // A null zip result ends the share silently, with no message.
    if (data != null) {
        val intent = Intent("android.intent.action.SEND").apply {
            type = "application/zip"
            // Limits the intent to WhatsApp, so if it is not installed startActivity throws
            // ActivityNotFoundException, which leads to the dialog below.
            setPackage("com.whatsapp")
            // The authority must equal "<packageName>.provider" as declared for the FileProvider.
            // Otherwise getUriForFile throws and the outer catch reports it.
            putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                data
            ))
        }

        try {
            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            DialogUtils.showCustomDialog(
                context,
                context.getString(R.string.text_whatsapp),
                context.getString(R.string.error_whatsapp_not_installed_message),
                context.getString(R.string.text_ok), null, null, null, false, true
            )
        }
    }
} catch (e: Exception) {
    // Cancellation ends the share without a toast.
    if (e !is CancellationException) {
        showToast(context, R.string.error_share_message)
    }
}
}
