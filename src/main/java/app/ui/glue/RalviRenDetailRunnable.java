/*
 * Wraps no-argument actions of RalviRenDetailActivity as Kotlin Function0 objects chosen by index,
 * and each call returns Unit. RalviRenDetailCallback passes index 3 to its sticker coroutine and
 * indexes 4 and 5 to requestStoragePermission. The remaining indexes download the loaded pack,
 * forward a back press or hide the keyboard.
 */
package app.ui.glue;

import app.purchase.ActionDispatcher;
import utils.ViewUtils;

import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** No-argument callbacks of RalviRenDetailActivity, chosen by index. */
public final class RalviRenDetailRunnable implements Function0 {
    public final int index;
    public final RalviRenDetailActivity activity;

    public RalviRenDetailRunnable(RalviRenDetailActivity ralviRenDetailActivity, int index) {
        this.index = index;
        this.activity = ralviRenDetailActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        RalviRenDetailActivity activity = this.activity;
        // Every index above 4, not only 5, reaches the launcher branch.
        switch (index) {
            case 0:
                RalviRenDetailTag ralviRenDetailTag = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RalviRenDetailViewModel ralviRenDetailViewModel = activity.createViewModel();
                WhatsappRalviRen whatsappRalviRen = (WhatsappRalviRen) ralviRenDetailViewModel.pack.getValue();
                // A null pack value skips the download without any message. Otherwise downloadPack
                // gets the same pack together with an ActionDispatcher that holds the pack and the
                // activity.
                if (whatsappRalviRen != null) {
                    ralviRenDetailViewModel.downloadPack(whatsappRalviRen, new ActionDispatcher(whatsappRalviRen, 3, activity));
                }
                return Unit.INSTANCE;
            case 1:
                RalviRenDetailTag ralviRenDetailTag2 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This goes through the dispatcher rather than finish(), so registered back
                // callbacks, such as RalviRenDetailCallback index 1, receive the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 2:
                RalviRenDetailTag ralviRenDetailTag3 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewUtils.hideKeyboard(activity);
                return Unit.INSTANCE;
            case 3:
                RalviRenDetailTag ralviRenDetailTag4 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.createViewModel().startLoading();
                return Unit.INSTANCE;
            case 4:
                RalviRenDetailTag ralviRenDetailTag5 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This calls the activity's own downloadPack, unlike index 0, which calls the view
                // model's.
                activity.downloadPack();
                return Unit.INSTANCE;
            default:
                RalviRenDetailTag ralviRenDetailTag6 = RalviRenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The input is the boxed value 1001; the result comes back through the launcher's
                // registered callback, not here.
                activity.resultLauncher.launch((Integer) 1001);
                return Unit.INSTANCE;
        }
    }
}
