/*
 * Turns one tapped action of the sticker detail dialog into its effect: closing the dialog,
 * starting a pack job, opening an editor, showing the add-to-pack sheet, running background work,
 * or passing the sticker to a listener. The fragment supplies the sticker, the pack, the view
 * model and the scopes. Branches 0, 1, 3 and 5 dismiss the dialog once their work has started.
 */
package app.sticker.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.ActionLambda
import app.ads.DualArgHandler
import app.packdetail.PackStickerJob
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity
import com.ixdatro.stickermaker.base.BaseActivity
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// Runs one of the sticker detail dialog's actions, picked by actionId.
internal class DetailStickerActionHandler(
    private val fragment: DetailStickerUserDialogFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                val viewModel: PackUserDetailViewModel = fragment.packUserDetailViewModelDelegate.value
                val context: Context = fragment.requireContext()
                val sticker: WhatsappSticker = fragment.sticker
                // Launched in the view model's scope instead of the fragment's lifecycleScope, so
                // its lifetime follows the view model. The context and sticker are read before the
                // dismiss on the next line.
                viewModel.viewModelScope.launch(block = PackStickerJob(viewModel, context, sticker))
                fragment.dismiss()
            }
            2 -> {
                val handler = DualArgHandler(7, fragment)
                // Runs on Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled when
                // the fragment's lifecycle is destroyed. This branch leaves the dialog open.
                fragment.lifecycleScope.launch(Dispatchers.IO, block = DetailStickerBackgroundTask(fragment, handler))
            }
            3 -> {
                val intent: Intent
                // Animated packs open the animated editor and all others open the static one. Both
                // editors get the pack id and the sticker to edit.
                if (fragment.pack.isAnimated) {
                    intent = Intent(fragment.requireContext(), EditorAnimatedStickerActivity::class.java).apply {
                        putExtra("key_pack_id", fragment.pack.packId)
                        putExtra("key_edit_existed_sticker", fragment.sticker)
                    }
                } else {
                    intent = Intent(fragment.requireContext(), EditorStaticStickerActivity::class.java).apply {
                        putExtra("key_pack_id", fragment.pack.packId)
                        putExtra("KEY_EDIT_EXISTED_STICKER", fragment.sticker)
                    }
                }
                fragment.startActivity(intent)
                fragment.dismiss()
                (fragment.activity as BaseActivity<*, *>).loadInterstitialAd()
            }
            4 -> {
                // This branch reads the nullable context instead of calling requireContext, so a
                // detached fragment makes the action do nothing instead of throwing.
                val context: Context? = fragment.context
                if (context != null) {
                    val handler = ActionLambda(context, 3, fragment)
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = DetailStickerBackgroundTask(fragment, handler))
                }
            }
            5 -> {
                // With no host activity the sheet is skipped, but the dialog is still dismissed
                // below.
                val fragmentManager: FragmentManager? = fragment.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    val sticker: WhatsappSticker = fragment.sticker
                    val isAnimated: Boolean = fragment.pack.isAnimated
                    val sheet = RenriLiaBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_WHATSAPP_STICKER", sticker)
                    bundle.putBoolean("KEY_ANIMATED", isAnimated)
                    sheet.arguments = bundle
                    // The sheet is shown on the activity's fragment manager, not as a child of
                    // this dialog, which is dismissed right after.
                    sheet.show(fragmentManager, null)
                }
                fragment.dismiss()
            }
            else -> {
                // Any other actionId, including negative ones, hands the sticker to the optional
                // listener. When there is no listener, nothing happens.
                fragment.actionListener?.invoke(fragment.sticker)
            }
        }
    }
}
