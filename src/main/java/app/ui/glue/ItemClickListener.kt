/*
 * Handles clicks in two popup menus with one listener: kind chooses the type that target is cast
 * to, and position chooses the menu entry. Both branches dismiss their popup first. On the pack
 * detail screen, entry 0 opens a CreatePackDialogFragment carrying the current pack name, and
 * entry 1 shows a confirmation dialog. On the home screen, entries 0 to 3 share a store link, show
 * an interstitial ad, open PolicyActivity and launch AppLanguageActivity.
 */
package app.ui.glue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.image.DialogUtils
import app.rating.InterstitialAdManager
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.activity.AppLanguageActivity
import com.ixdatro.stickermaker.activity.HomeActivity
import com.ixdatro.stickermaker.activity.PackUserDetailActivity
import com.ixdatro.stickermaker.activity.PolicyActivity
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment
import com.ixdatro.stickermaker.data.model.PackWithStickers

// kind 0 serves the pack detail menu of PackUserDetailActivity, any other the HomeFragment menu
class ItemClickListener(
    val kind: Int,
    val target: Any,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Positions outside the listed entries only dismiss the popup and do nothing else.
        when (kind) {
            0 -> {
                // For kind 0 the target must be a PackUserDetailActivity, or this cast throws.
                val it = target as PackUserDetailActivity
                it.popupMenu?.dismiss()
                when (position) {
                    0 -> {
                        // The flag is set before the lookups below, so it stays true even when a
                        // missing pack or name returns early without a dialog.
                        it.notifyStickerUpdated = true
                        // Returns without a dialog when the view model holds no pack value or the
                        // value has no pack.
                        val currentPack = (it.createViewModel().packWithStickers?.value as PackWithStickers?)?.getPack() ?: return
                        val oldPackName = currentPack.getName() ?: return
                        val createPackDialog =
                            CreatePackDialogFragment().apply {
                                // The dialog reports back through PackUserDetailCallbackHandler
                                // with code 5.
                                navigator =
                                    PackUserDetailCallbackHandler(
                                        it,
                                        5,
                                    )
                            }
                        val bundle =
                            Bundle().apply {
                                putString(
                                    "KEY_OLD_NAME",
                                    oldPackName,
                                )
                            }
                        // The arguments are set before show, so the fragment already has
                        // KEY_OLD_NAME when it is created.
                        createPackDialog.arguments = bundle
                        createPackDialog.show(it.supportFragmentManager, null)
                    }
                    1 -> {
                        // Cancel passes no action, so only OK runs PackUserDetailActionHandler
                        // with code 6.
                        DialogUtils.instance
                            .showCustomDialog(
                                context = it,
                                title = it.getString(R.string.title_confirmation_label),
                                message = it.getString(R.string.prompt_confirm_delete_pack_message),
                                yesText = it.getString(R.string.text_ok),
                                yesAction = PackUserDetailActionHandler(it, 6),
                                cancelText = it.getString(R.string.action_cancel_label),
                                cancelAction = null,
                            )
                    }
                }
            }
            else -> {
                val it = target as HomeFragment
                it.shareMenuPopup?.dismiss()
                // Requires the fragment to be attached to a HomeActivity; otherwise this cast
                // throws.
                val activity = it.activity as HomeActivity
                when (position) {
                    0 -> {
                        // Any exception from building or starting the chooser is swallowed, so a
                        // failed share leaves the click with no visible effect.
                        try {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                            val URL = "https://play.google.com/store/apps/details?id=com.ixdatro.stickermaker"
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                URL,
                            )
                            activity.startActivity(
                                Intent.createChooser(shareIntent, activity.getString(R.string.app_name)),
                            )
                        } catch (_: Exception) {
                        }
                    }
                    1 -> InterstitialAdManager.instance.showAd(activity, null, null, true)
                    2 -> {
                        activity.startActivity(Intent(activity, PolicyActivity::class.java))
                    }
                    3 -> {
                        val intent =
                            Intent(
                                activity,
                                AppLanguageActivity::class.java,
                            )
                        intent.putExtra("from_splash", false)
                        // Launched through imagePickerLauncher, so any result comes back to that
                        // launcher's callback rather than to this listener.
                        activity.imagePickerLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
