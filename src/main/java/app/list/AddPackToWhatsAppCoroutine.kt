/*
 * Adds a sticker pack to WhatsApp from an AddStickerPackActivity when the pack has 3 to 30 file
 * paths. It resets the view model and builds a tray image from the first file on the view model's
 * dispatcher. It then registers the files with StickerContentProvider and checks which WhatsApp
 * apps are installed and which already have the pack. Depending on that, it shows a message, opens
 * a chooser for the enable-sticker-pack intent, or calls enableStickerPack for one app.
 * refreshData runs whenever a tray path was produced.
 */
package app.list

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import app.pack.model.AddToWhatsappPack
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.base.AddStickerPackActivity
import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import apps.PackageChecker
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.message.SnackbarHelper

suspend fun AddStickerPackActivity<*, *>.addPackToWhatsApp(
    addToWhatsappPack: AddToWhatsappPack,
    activity: AddStickerPackActivity<*, *>
) {
    Log.d("AddStickerPackActivity_jdoe", "addPackToWhatsapp_71: ")
    val listFilePath = addToWhatsappPack.filePaths as List<String>
    // An empty list returns at once. Lists of 1–2 or 31 and more paths also end here without a
    // message, because the size check below has no else branch. For example, size 2 fails 3 <= 2,
    // size 30 passes, and size 31 fails.
    if (listFilePath.isEmpty()) return
    if (3 <= listFilePath.size && listFilePath.size < 31) {
        Timber.d("jdoe addPackToWhatsapp listFilePath size = " + listFilePath.size)
        activity.createViewModel().resetState()

        // The cast requires createViewModel to return an AddStickerPackViewModel; its dispatcher
        // then runs the tray step.
        val model = activity.createViewModel() as AddStickerPackViewModel
        val firstFilePath = listFilePath.first()

        // tạo file tray trên luồng IO và trả về path của nó
        val trayPath = withContext(model.dispatcher) {
            trayImage(activity, firstFilePath)
        }
        Timber.d("jdoe trayPath =- $trayPath")

        // A null tray path skips registration, every WhatsApp step and refreshData alike.
        trayPath?.let {
            val identifier = addToWhatsappPack.packId

            try {
                Timber.d("jdoe addStickerPackToWhatsApp ")
                /**
                 * 1. add pack vào StickerContentProvider để add vào whatsapp
                 * 2. check xem whatsapp đã có trên đt hay chưa
                 * 3. add sticker
                 */
                StickerContentProvider.addStickerPackUris(
                    AppContext.getAppContext(),
                    identifier, listFilePath
                )

                // Inside run, packageManager and getString resolve against activity.
                activity.run {
                    val isAppInstalledW = PackageChecker.isInstalled(packageManager, "com.whatsapp")
                    // The pack is offered only if the consumer or the business package is
                    // installed. With neither installed, the user is asked to update WhatsApp.
                    if (!isAppInstalledW &&
                        !PackageChecker.isInstalled(packageManager, "com.whatsapp.w4b")
                    ) {
                        SnackbarHelper.showMessage(
                            activity,
                            R.string.add_pack_fail_prompt_update_whatsapp, 3
                        )
                    } else {
                        // The intent carries this authority together with the pack id, so the
                        // receiving app can query the pack from the provider.
                        val authority = "com.ixdatro.stickermaker.stickercontentprovider"

                        val isStickerPackWhatsAppEnabled = PackageChecker.isStickerPackInstalled(
                            activity,
                            identifier,
                            "com.whatsapp"
                        )

                        val isStickerPackW4bEnabled = PackageChecker.isStickerPackInstalled(
                            activity,
                            identifier,
                            "com.whatsapp.w4b"
                        )

                        // Neither app has the pack yet, so the enable intent goes through a
                        // chooser and the user picks the target app.
                        if (!isStickerPackWhatsAppEnabled && !isStickerPackW4bEnabled) {
                            val stickerPackWhiteListIntent =
                                Intent().apply {
                                    action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
                                    putExtra(
                                        "sticker_pack_id",
                                        identifier
                                    )
                                    putExtra(
                                        "sticker_pack_authority",
                                        authority
                                    )
                                    putExtra(
                                        "sticker_pack_name",
                                        addToWhatsappPack.packName
                                    )
                                }
                            try {
                                val sendIntent = Intent.createChooser(
                                    stickerPackWhiteListIntent,
                                    getString(R.string.action_add_to_whatsapp_label)
                                )
                                // The outcome comes back to the activity's activity-result
                                // handling under request code 123.
                                activity.startActivityForResult(
                                    sendIntent,
                                    123
                                )

                            } catch (e: ActivityNotFoundException) {
                                // With no activity able to handle the chooser, an error message is
                                // shown instead.
                                SnackbarHelper.showMessage(
                                    activity,
                                    R.string.error_add_sticker_pack_message, 3
                                )
                            }
                        } else {
                            // At least one app has the pack here. If only consumer WhatsApp has
                            // it, the business app is targeted. In every other case, both apps or
                            // only business, enableStickerPack targets consumer WhatsApp.
                            if (isStickerPackWhatsAppEnabled && !isStickerPackW4bEnabled) {
                                /**
                                 * thêm sticker WHATSAPP BUSINESS
                                 */
                                activity.enableStickerPack(
                                    identifier,
                                    addToWhatsappPack.packName, "com.whatsapp.w4b"
                                )
                            } else {
                                /**
                                 * thêm sticker WHATSAPP
                                 */
                                activity.enableStickerPack(
                                    identifier,
                                    addToWhatsappPack.packName, "com.whatsapp"
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any other exception from registration or the checks ends with the
                // update-WhatsApp message. The one exception handled separately is
                // ActivityNotFoundException from the chooser, caught above.
                SnackbarHelper.showMessage(
                    activity,
                    R.string.add_pack_fail_prompt_update_whatsapp, 3
                )
            }
            // Runs after both success and failure, as long as a tray path was produced.
            activity.createViewModel().refreshData()
        }

    }
}
