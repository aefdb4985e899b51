/*
 * Handles two kinds of results for the home screen. Kind 0 receives an ActivityResult and, on
 * RESULT_OK, clears the intent and recreates the activity. Any other kind receives a Pair of a
 * request code and a Boolean. When the Boolean is true, code 4000 opens the create dialog, and
 * code 4001 either imports a pack from the intent's data URI or shows a notice dialog, depending
 * on a version check. When the Boolean is false, a permission-denied dialog is shown. Both dialog
 * paths end in one shared showDialog$default call.
 */
package app.ui.glue;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import app.home.ImportPackCoroutine;
import utils.ViewUtils;
import app.image.DialogUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** ActivityResult callbacks for HomeActivity */
public final class HomeActivityResultHandler implements ActivityResultCallback {
    
    public final int kind;
    public final HomeActivity activity;
    
    public HomeActivityResultHandler(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                PackUserDetailLauncher2 companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK; cancelled or other result codes leave the screen as it
                // is.
                if (activityResult.getResultCode() == -1) {
                    activity.setIntent(null);
                    activity.recreate();
                }
                return;
            }
            default: {
                Pair pair = (Pair) result;
                PackUserDetailLauncher2 companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "result");
                DialogUtils dialogs;
                String title;
                String message;
                String positive;
                HomeActionCallback callback;
                int mask;
                if ((Boolean) pair.getSecond()) {
                    int requestCode = ((Number) pair.getFirst()).intValue();
                    if (requestCode == 4000) {
                        activity.showCreateDialog();
                        return;
                    }
                    // Codes other than 4000 and 4001 return silently without showing a dialog.
                    if (requestCode != 4001) {
                        return;
                    }
                    // When ViewUtils.isAndroidVersionAtLeast(34) is false, the pack is imported
                    // directly. Otherwise the notice dialog is built instead.
                    if (!ViewUtils.isAndroidVersionAtLeast(34)) {
                        Uri data = activity.getIntent().getData();
                        // With no data URI on the intent, nothing happens and no dialog is shown.
                        if (data != null) {
                            HomeViewModel model = activity.createViewModel();
                            // The import runs in the view model's scope, and ImportPackCoroutine
                            // receives the view model, the activity and the URI.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new ImportPackCoroutine(model, activity, data, null));
                        }
                        return;
                    }
                    dialogs = DialogUtils.INSTANCE;
                    title = activity.getString(R.string.label_notice_label);
                    message = activity.getString(R.string.error_android_14_open_pack_message);
                    positive = activity.getString(R.string.text_ok);
                    callback = null;
                    // The notice dialog has no callback attached.
                    mask = 248;
                } else {
                    dialogs = DialogUtils.INSTANCE;
                    title = activity.getString(R.string.error_permission_denied_message);
                    message = activity.getString(R.string.prompt_grant_storage_permission_message);
                    positive = activity.getString(R.string.text_ok);
                    // Only the denied path attaches a callback, a kind 3 HomeActionCallback bound
                    // to this activity.
                    callback = new HomeActionCallback(activity, 3);
                    mask = 240;
                }
                // One call serves both dialog paths, using the title, message, button text,
                // callback and mask chosen above.
                DialogUtils.showDialog$default(dialogs, activity, title, message, positive, callback, null, null, mask);
                return;
            }
        }
    }
}
