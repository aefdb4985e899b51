/*
 * Wraps two no-argument actions of ChoosePhotoActivity as a Kotlin Function0, picked by the index
 * given at construction. Index 0 closes the activity, and any other index sets a null value on the
 * view model's reloadEvent. Each call returns Unit.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** No-argument callbacks of ChoosePhotoActivity, chosen by index. */
public final class ChoosePhotoCallback implements Function0 {
    public final int index;
    public final ChoosePhotoActivity activity;

    public ChoosePhotoCallback(ChoosePhotoActivity choosePhotoActivity, int index) {
        this.index = index;
        this.activity = choosePhotoActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ChoosePhotoActivity activity = this.activity;
        // Only 0 is special-cased; every other index, including a negative one, takes the reload
        // branch.
        switch (index) {
            case 0:
                ChoosePhotoCompanion choosePhotoCompanion = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            default:
                ChoosePhotoCompanion choosePhotoCompanion2 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.createViewModel().reloadEvent.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
