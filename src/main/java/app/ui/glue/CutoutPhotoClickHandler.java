/*
 * Button actions for the cutout screen, chosen by kind. Kind 1 starts CutoutSaveTask as a
 * coroutine in the activity's lifecycle scope, while kind 0 and every other value finish the
 * activity. Each branch returns Unit at once. The save keeps running after the click returns, and
 * the lifecycle scope cancels it if the activity is destroyed.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;

import utils.BitmapUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Click handlers for CutoutPhotoActivity */
public final class CutoutPhotoClickHandler implements Function0 {
    
    public final int kind;
    public final CutoutPhotoActivity activity;
    
    public CutoutPhotoClickHandler(CutoutPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // EmptyCoroutineContext keeps the lifecycle scope's main-thread dispatcher, so any
                // heavy work inside CutoutSaveTask has to move to another thread itself.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CutoutSaveTask(activity, null));
                return Unit.INSTANCE;
            }
            default: {
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
