/*
 * Packs the button and menu actions of PackUserDetailActivity into one no-argument function
 * object, with the action picked by an id given at construction. Most branches work through the
 * activity's view model: they read the current pack from its packWithStickers LiveData, call its
 * sync methods or launch coroutines in its scope. Handlers chain to each other by id. The share
 * confirmation in case 4 carries a handler with id 7, and PackUserDetailCallbackHandler uses id 9,
 * which falls to the default resync. Every branch returns Unit except case 5, which returns the
 * pack identifier.
 */
package app.ui.glue;

import android.widget.FrameLayout;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import utils.ViewUtils;
import app.image.DialogUtils;
import app.list.SavePackLocalContinuation;
import utils.BitmapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sticker.SharePackContinuation;
import ui.binding.WhatsappActionBinding;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import detail.PackUserDetailCompanion;

public final class PackUserDetailActionHandler implements Function0 {
    /**
     * 0 adds the pack to WhatsApp, 1 goes back, 2 opens the editor, 3 shows the menu, 4 confirms
     * sharing, 5 reads the id, 6 saves locally, 7 shares and 8 shows the bottom frame; any other
     * value resyncs.
     */
    public final int actionId;
    public final PackUserDetailActivity activity;

    public PackUserDetailActionHandler(PackUserDetailActivity packUserDetailActivity, int i) {
        this.actionId = i;
        this.activity = packUserDetailActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        // Stays null unless case 5 finds a pack, so that case returns null when the LiveData, its
        // value or the pack is missing.
        String packId = null;
        PackUserDetailActivity activity = this.activity;
        switch (actionId) {
            case 0:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LiveData liveData = activity.getViewModel().packWithStickers;
                    // With no LiveData or no loaded value, the action does nothing and shows no
                    // message.
                    if (liveData != null) {
                        PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                        if (packWithStickers != null) {
                            // At least three stickers are required. With 2 stickers the toast
                            // shows and nothing syncs; with 3 the pack is prepared and then
                            // synced.
                            if (packWithStickers.getStickers().size() < 3) {
                                BitmapUtils.showToast(activity, R.string.warning_whatsapp_min_stickers_message);
                            } else {
                                activity.getViewModel().prepareWhatsappPack(packWithStickers);
                                activity.getViewModel().syncWhatsappPack();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    PackEditFragment.Companion.getClass();
                    // Opens a fresh PackEditFragment in R.id.fragmentContainer through the base
                    // activity helper.
                    BaseActivity.addFragment(activity, R.id.fragmentContainer, new PackEditFragment(), true, null, 24);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ListPopupWindow optionsMenu = activity.popupMenu;
                    // With no popup menu on the activity, the tap is ignored.
                    if (optionsMenu != null) {
                        optionsMenu.show();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Confirming runs a new handler with id 7, which launches the share coroutine,
                    // so nothing is shared until the user confirms.
                    DialogUtils.showConfirmDialog(DialogUtils.INSTANCE, activity, activity.getString(R.string.action_share_pack_label),
                            activity.getString(R.string.prompt_share_pack_message), activity.getString(R.string.text_ok),
                            new PackUserDetailActionHandler(activity, 7), null, null, 240);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LiveData liveData = activity.getViewModel().packWithStickers;
                    if (liveData != null) {
                        PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                        if (packWithStickers != null) {
                            WhatsappPackLocal pack = packWithStickers.getPack();
                            if (pack != null) {
                                packId = pack.getIdentifier();
                            }
                        }
                    }
                    // For example, a loaded pack whose identifier is "p1" returns "p1", and any
                    // missing link returns null.
                    return packId;
                }
            case 6:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LiveData liveData = activity.getViewModel().packWithStickers;
                    if (liveData != null) {
                        PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                        if (packWithStickers != null) {
                            WhatsappPackLocal pack = packWithStickers.getPack();
                            if (pack != null) {
                                PackUserDetailViewModel viewModel = activity.getViewModel();
                                // Saving runs in the view model's scope, so it is cancelled if the
                                // view model is cleared; it is skipped when no pack is loaded.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePackLocalContinuation(viewModel, pack, null));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    PackUserDetailViewModel viewModel = activity.getViewModel();
                    // Shares without reading the pack here; the continuation gets the view model
                    // and the activity.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SharePackContinuation(viewModel, activity, null));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The banner is shown again only when a binding and its banner container exist.
                    WhatsappActionBinding binding = (WhatsappActionBinding) activity.binding;
                    if (binding != null) {
                        FrameLayout frameLayout = binding.bottomFrame;
                        if (frameLayout != null) {
                            ViewUtils.showView(frameLayout);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Reached for id 9 and any other unlisted id; it resyncs without the
                    // minimum-sticker check of case 0.
                    activity.getViewModel().syncWhatsappPack();
                    return Unit.INSTANCE;
                }
        }
    }
}
