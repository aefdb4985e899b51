/*
 * Wraps one-argument actions of RalviRenDetailActivity as Kotlin Function1 objects, and each call
 * returns Unit. Index 0 pops the fragment back stack, 1 finishes the activity, and 2 opens a
 * dialog for the sticker at the clicked position, wiring that dialog's two URL callbacks to
 * instances 3 and 4 of this same class. Index 3 stores the id and calls requestStoragePermission
 * with RalviRenDetailRunnable 4 and 5. Index 4 stores the id and launches
 * AddStickerToPrivatePackCoroutine in the view model scope. Any other index shares a file path.
 * Branches 3 and 4 both write the activity's packId field.
 */
package app.ui.glue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import app.image.FileUtils;
import app.image.StateHolder;
import app.list.AddStickerToPrivatePackCoroutine;
import app.message.SnackbarHelper;
import utils.ViewUtils;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerOnlineDialogFragment;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

/** One-argument callbacks of RalviRenDetailActivity, chosen by index. */
public final class RalviRenDetailCallback implements Function1 {
    public final int index;
    public final RalviRenDetailActivity activity;

    public RalviRenDetailCallback(RalviRenDetailActivity ralviRenDetailActivity, int index) {
        this.index = index;
        this.activity = ralviRenDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        RalviRenDetailActivity activity = this.activity;
        switch (index) {
            case 0:
                Unit unit = (Unit) obj;
                RalviRenDetailTag ralviRenDetailTag = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 1:
                // Index 1 receives the OnBackPressedCallback it was registered as, and finishes
                // the activity instead of popping the back stack.
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) obj;
                RalviRenDetailTag ralviRenDetailTag2 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) obj;
                RalviRenDetailTag ralviRenDetailTag3 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WhatsappRalviRen whatsappRalviRen = (WhatsappRalviRen) activity.createViewModel().pack.getValue();
                // Nothing opens while the pack value is still null.
                if (whatsappRalviRen != null) {
                    // A null position falls back to 0, and a position outside the sticker list
                    // makes get throw. For example, position 2 picks the third URL.
                    String url = (String) whatsappRalviRen.getStickers().get(num != null ? num.intValue() : 0);
                    DetailStickerOnlineDialogFragment.Companion.getClass();
                    Intrinsics.checkNotNullParameter(url, "urlSticker");
                    DetailStickerOnlineDialogFragment detailStickerOnlineDialogFragment = new DetailStickerOnlineDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_STICKER", url);
                    detailStickerOnlineDialogFragment.setArguments(bundle);
                    // Both callbacks hold this activity, so the dialog's later URL results come
                    // back into cases 3 and 4 below.
                    detailStickerOnlineDialogFragment.primaryUrlCallback = new RalviRenDetailCallback(activity, 3);
                    detailStickerOnlineDialogFragment.secondaryUrlCallback = new RalviRenDetailCallback(activity, 4);
                    detailStickerOnlineDialogFragment.show(activity.getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
            case 3:
                String it = (String) obj;
                RalviRenDetailTag ralviRenDetailTag4 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // packId is stored on the activity before the permission request, which receives
                // only the two runnables and not the value.
                activity.packId = it;
                activity.requestStoragePermission(new RalviRenDetailRunnable(activity, 4), new RalviRenDetailRunnable(activity, 5));
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) obj;
                RalviRenDetailTag ralviRenDetailTag5 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                activity.packId = it2;
                RalviRenDetailViewModel ralviRenDetailViewModel = activity.createViewModel();
                String str = activity.packId;
                if (str != null) {
                    try {
                        // If the pack is still null, checkNotNull throws; the catch logs it and
                        // calls refreshData instead of launching.
                        WhatsappRalviRen whatsappRalviRen2 = (WhatsappRalviRen) ralviRenDetailViewModel.pack.getValue();
                        Intrinsics.checkNotNull(whatsappRalviRen2);
                        boolean animated = whatsappRalviRen2.isAnimated();
                        // The coroutine receives the animated flag, the id and
                        // RalviRenDetailRunnable 3, whose invoke calls the view model's
                        // startLoading.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(ralviRenDetailViewModel), ralviRenDetailViewModel.launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddStickerToPrivatePackCoroutine(ralviRenDetailViewModel, animated, str, new RalviRenDetailRunnable(activity, 3), null));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ralviRenDetailViewModel.refreshData();
                    }
                }
                return Unit.INSTANCE;
            default:
                String it3 = (String) obj;
                RalviRenDetailTag ralviRenDetailTag6 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                StateHolder.instance.getClass();
                FileUtils.instance.getClass();
                // Only paths that FileUtils accepts as image files are shared; any other path
                // shows an invalid file snackbar and sends nothing.
                if (FileUtils.isImageFile(it3)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        Uri uri;
                        // From API 24 a plain file URI cannot be handed to another app, so a
                        // FileProvider content URI is built there, while older versions get
                        // Uri.fromFile.
                        if (ViewUtils.isApiAtLeast(24)) {
                            intent.setFlags(1);
                            uri = FileProvider.getUriForFile(activity, "com.ixdatro.stickermaker.provider", new File(it3));
                        } else {
                            uri = Uri.fromFile(new File(it3));
                        }
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The type is a broad wildcard, so the chooser offers any app that accepts
                        // application content, not only image handlers.
                        intent.setType("application/*");
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                    } catch (Exception e) {
                        // Any failure here, including a path outside the provider's configured
                        // roots, is logged and reported with a share error snackbar.
                        e.printStackTrace();
                        SnackbarHelper.showSnackbar(5, activity, activity.getString(R.string.error_share_message));
                    }
                } else {
                    SnackbarHelper.showSnackbarResource(activity, R.string.error_file_invalid_message, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
