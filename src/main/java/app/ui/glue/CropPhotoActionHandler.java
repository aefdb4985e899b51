/*
 * Runs one of two actions for the photo crop screen as a no-argument callback. Selector 0 closes
 * the screen. Any other value pushes the current crop mode into the view model's state, but only
 * when storage reports enough free space.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.CropPhotoActivity;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;

import app.image.FileUtils;
import utils.BitmapUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CropPhotoActionHandler implements Function0 {
    public final int index;
    public final CropPhotoActivity owner;

    public CropPhotoActionHandler(CropPhotoActivity cropPhotoActivity, int index) {
        this.index = index;
        this.owner = cropPhotoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        CropPhotoActivity this$0 = this.owner;
        switch (index) {
            case 0:
                CropConstantsHolder companion = CropPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return Unit.INSTANCE;
            default:
                CropConstantsHolder companion2 = CropPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With too little free space the user sees a toast, and the view model's state
                // keeps its previous value.
                if (!FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
                    BitmapUtils.showToast(this$0, R.string.error_memory_insufficient_message);
                } else {
                    ((CropViewModel) this$0.viewModel.getValue()).state.setValue(this$0.cropMode);
                }
                // Both branches return Unit because Function0 must return an object.
                return Unit.INSTANCE;
        }
    }
}
