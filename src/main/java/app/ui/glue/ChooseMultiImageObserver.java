/*
 * Holds one Function1 class that serves five observers of ChooseMultiImageActivity, chosen by the
 * kind given at construction, each updating views of the activity's BannerButtonBinding. Kind 0
 * shows the action button based on a count, kind 1 unselects the left image, and kind 2 sets the
 * title text. Kinds 3 and above update the image preview: kind 3 loads and sizes it, while any
 * other kind only resizes it. Each branch casts p0 to its own type, so an observer must receive
 * values matching its kind, and the activity's binding must already be set.
 */
package app.ui.glue;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.data.model.Image;

import ui.binding.BannerButtonBinding;
import utils.BitmapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class ChooseMultiImageObserver implements Function1 {
    public final int kind;
    public final ChooseMultiImageActivity activity;

    public ChooseMultiImageObserver(ChooseMultiImageActivity chooseMultiImageActivity, int kind) {
        this.kind = kind;
        this.activity = chooseMultiImageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Holds the platform VISIBLE value, used below when the action button is shown.
        int visible = View.VISIBLE;
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) p0;
                ChooseMultiImageIntent companion = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                BannerButtonBinding bannerButtonBinding = (BannerButtonBinding) binding;
                // Shows the button only for counts above one: a count of 1 gives INVISIBLE and 2
                // gives VISIBLE. INVISIBLE keeps the button's layout space, so the banner does not
                // shift; a null count throws on unboxing.
                boolean z = num.intValue() > 1;
                bannerButtonBinding.actionButton.setVisibility(z ? visible : View.INVISIBLE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The Unit value only signals an event; its content is not used.
                Unit unit = (Unit) p0;
                ChooseMultiImageIntent companion2 = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding binding2 = activity.binding;
                Intrinsics.checkNotNull(binding2);
                ((BannerButtonBinding) binding2).leftImage.setSelected(false);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) p0;
                ChooseMultiImageIntent companion3 = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty title leaves the previous text in place rather than clearing it.
                if (str != null && str.length() != 0) {
                    ViewBinding binding2 = activity.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((BannerButtonBinding) binding2).titleText.setText(str);
                    ViewBinding binding3 = activity.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((BannerButtonBinding) binding3).titleText.setSelected(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Image image = (Image) p0;
                ChooseMultiImageIntent companion4 = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null image keeps the current preview unchanged.
                if (image == null) {
                    return Unit.INSTANCE;
                } else {
                    ViewBinding binding3 = activity.binding;
                    Intrinsics.checkNotNull(binding3);
                    AppCompatImageView appCompatImageView = ((BannerButtonBinding) binding3).imagePreview;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePreview");
                    // Loads the image file at the image's path into the preview, passing the fixed
                    // values 1920 and 3070 to BitmapUtils.loadImage, then sizes the view from the
                    // image's touchCx and touchCy.
                    BitmapUtils.loadImage(appCompatImageView, image.getPath(), null, null, false, false, 1920, 3070);
                    ViewBinding binding4 = activity.binding;
                    Intrinsics.checkNotNull(binding4);
                    AppCompatImageView appCompatImageView2 = ((BannerButtonBinding) binding4).imagePreview;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imagePreview");
                    ViewUtils.applyImageSize(appCompatImageView2, image.getTouchCx(), image.getTouchCy());
                    return Unit.INSTANCE;
                }
            }
            default: {
                Image image2 = (Image) p0;
                ChooseMultiImageIntent companion5 = ChooseMultiImageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch does not reload the bitmap; it only calls adjustImageSize, a
                // different helper than the applyImageSize used by kind 3.
                if (image2 == null) {
                    return Unit.INSTANCE;
                } else {
                    ViewBinding binding5 = activity.binding;
                    Intrinsics.checkNotNull(binding5);
                    AppCompatImageView appCompatImageView3 = ((BannerButtonBinding) binding5).imagePreview;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imagePreview");
                    ViewUtils.adjustImageSize(appCompatImageView3, image2.getTouchCx(), image2.getTouchCy());
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
