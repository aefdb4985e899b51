/*
 * Wraps one-argument actions of TrimGifActivity as Kotlin Function1 objects chosen by index, and
 * each call returns Unit. Index 0 takes an EditOption, stores it as cropMode and shows or hides
 * the crop view with a matching shape. Index 1 loads a picked Image through loadGif and shows an
 * error dialog if that throws. Any other index copies a Boolean into isTrimming.
 */
package app.ui.glue;

import androidx.viewbinding.ViewBinding;

import options.EditOption;
import app.image.DialogUtils;
import utils.ViewUtils;

import com.canhub.cropper.CropImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.TrimGifActivity;
import com.ixdatro.stickermaker.data.model.Image;

import com.canhub.cropper.CropImageView.CropShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CropBinding;

/** One-argument callbacks of TrimGifActivity, chosen by index. */
public final class TrimGifCropCallback implements Function1 {
    public final int index;
    public final TrimGifActivity activity;

    public TrimGifCropCallback(TrimGifActivity trimGifActivity, int index) {
        this.index = index;
        this.activity = trimGifActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        TrimGifActivity activity = this.activity;
        // Indexes 2 and above all reach the trimming branch, which casts the argument to Boolean.
        switch (index) {
            case 0:
                EditOption it = (EditOption) obj;
                TrimGifTag trimGifTag = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // cropMode is stored for every option, but only the three crop modes below change
                // the view; any other option leaves its visibility and shape as they were.
                activity.cropMode = it;
                switch (it) {
                    // Original hides the crop view and keeps whatever shape it last had.
                    case VIDEO_CROP_ORIGINAL:
                        ViewBinding viewBinding = activity.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        CropImageView cropView = ((CropBinding) viewBinding).cropView;
                        Intrinsics.checkNotNullExpressionValue(cropView, "cropFrame");
                        ViewUtils.hideView(cropView);
                        break;
                    // Square and circle both show the view and differ only in the cropper's shape,
                    // RECTANGLE or OVAL.
                    case VIDEO_CROP_TO_SQUARE:
                        ViewBinding viewBinding2 = activity.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        CropImageView cropView2 = ((CropBinding) viewBinding2).cropView;
                        Intrinsics.checkNotNullExpressionValue(cropView2, "cropFrame");
                        ViewUtils.showView(cropView2);
                        ViewBinding viewBinding3 = activity.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((CropBinding) viewBinding3).cropView.setCropShape(CropShape.RECTANGLE);
                        break;
                    case VIDEO_CROP_TO_CIRCLE:
                        ViewBinding viewBinding4 = activity.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        CropImageView cropView3 = ((CropBinding) viewBinding4).cropView;
                        Intrinsics.checkNotNullExpressionValue(cropView3, "cropFrame");
                        ViewUtils.showView(cropView3);
                        ViewBinding viewBinding5 = activity.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        ((CropBinding) viewBinding5).cropView.setCropShape(CropShape.OVAL);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                Image it2 = (Image) obj;
                TrimGifTag trimGifTag2 = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null image is ignored, and no dialog is shown.
                if (it2 != null) {
                    try {
                        activity.loadGif(it2);
                    } catch (Exception e) {
                        // Any exception from loadGif is logged and shown in a dialog that is given
                        // TrimGifCallback 2, whose invoke finishes the activity.
                        e.printStackTrace();
                        DialogUtils.showDialogWithDefaults(DialogUtils.instance, activity, activity.getString(R.string.something_went_wrong), activity.getString(R.string.text_ok), new TrimGifCallback(activity, 2), 241);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws on a null argument, so callers must pass a non-null Boolean.
                boolean trimming = ((Boolean) obj).booleanValue();
                TrimGifTag trimGifTag3 = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.isTrimming = trimming;
                return Unit.INSTANCE;
        }
    }
}
