/*
 * Holds one Function1 class that serves two callbacks of CutoutPhotoActivity, chosen by the kind
 * given at construction. Kind 0 handles back presses by asking the user to confirm leaving without
 * saving. Any other kind receives a path string and loads the bitmap at that path, passing an
 * ImageCallbackAdapter to handle the result. Both return Unit.INSTANCE.
 */
package app.ui.glue;

import androidx.activity.OnBackPressedCallback;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.image.BitmapSaver;
import app.image.DialogUtils;

public final class CutoutCallback implements Function1 {
    public final int kind;
    public final CutoutPhotoActivity activity;

    public CutoutCallback(CutoutPhotoActivity cutoutPhotoActivity, int kind) {
        this.kind = kind;
        this.activity = cutoutPhotoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only 0 is tested; every other kind treats p0 as a path string.
        switch (this.kind) {
            case 0: {
                OnBackPressedCallback callback = (OnBackPressedCallback) p0;
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The back-press callback itself is only checked for null; the dialog runs the
                // exit action, and the callback stays registered.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                CutoutPhotoActivity cutoutPhotoActivity = activity;
                // The exit button runs a CutoutPhotoClickHandler of kind 2, and the cancel button
                // gets a null action. The trailing 224 is passed unchanged to
                // showCustomDialogWithDefaults.
                DialogUtils.showCustomDialogWithDefaults(DialogUtils.instance, cutoutPhotoActivity, cutoutPhotoActivity.getString(R.string.title_confirmation_label), cutoutPhotoActivity.getString(R.string.prompt_confirm_exit_without_saving_message), cutoutPhotoActivity.getString(R.string.action_exit_label), new CutoutPhotoClickHandler(cutoutPhotoActivity, 2), cutoutPhotoActivity.getString(R.string.action_cancel_label), null, 224);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) p0;
                CutoutPhotoCompanion companion2 = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null path throws here, so no load is attempted for a missing path.
                Intrinsics.checkNotNull(str);
                BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                CutoutPhotoActivity cutoutPhotoActivity2 = activity;
                bitmapSaver.getClass();
                // The load result goes to an ImageCallbackAdapter of kind 0 bound to the same
                // activity.
                BitmapSaver.loadBitmap(cutoutPhotoActivity2, str, new ImageCallbackAdapter(0, cutoutPhotoActivity2));
                return Unit.INSTANCE;
            }
        }
    }
}
