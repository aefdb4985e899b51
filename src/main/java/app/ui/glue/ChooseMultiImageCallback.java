/*
 * Holds one Function0 class that serves two no-argument callbacks of ChooseMultiImageActivity,
 * chosen by the kind given at construction. Kind 0 closes the activity, and any other kind clears
 * the view model's current selection. Both return Unit.INSTANCE.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseMultiImageCallback implements Function0 {
    /**
     * Only 0 is tested; every other value, negative ones included, clears the selection.
     */
    public final int kind;
    public final ChooseMultiImageActivity activity;

    public ChooseMultiImageCallback(ChooseMultiImageActivity chooseMultiImageActivity, int kind) {
        this.kind = kind;
        this.activity = chooseMultiImageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit result;
        switch (this.kind) {
            case 0: {
                ChooseMultiImageIntent companion = ChooseMultiImageActivity.Companion;
                // Throws if the captured activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                ChooseMultiImageIntent companion2 = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ChoosePhotoActivityVM) activity.viewModel.getValue()).currentSelection.setValue(null);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
