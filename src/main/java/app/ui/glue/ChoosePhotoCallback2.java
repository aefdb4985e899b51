/*
 * Turns the activity's observed values into header updates, with one behaviour per selector value
 * fixed at construction. Each call casts its argument to the type its case expects, reads the
 * activity's binding as a CustomHeaderBinding and returns Unit. Selectors 0 to 2 reset the back
 * image or change the title text. Selector 3 and every higher value read an Image's file path and
 * size the preview from it, and selector 3 also loads the picture first. A null or empty argument
 * leaves the header as it was, except in selector 0, which ignores its argument.
 */
package app.ui.glue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;


import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.data.model.Image;

import utils.BitmapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CustomHeaderBinding;
import utils.ViewUtils;

// Callbacks of ChoosePhotoActivity, chosen by selector.
public final class ChoosePhotoCallback2 implements Function1
{

    /**
     * Which case invoke runs; any value above 3 takes the default branch.
     */
    public final int selector;
    /**
     * Owner of the binding that every case writes to; the binding must be set before any call, or
     * checkNotNull fails.
     */
    public final ChoosePhotoActivity activity;

    public ChoosePhotoCallback2(ChoosePhotoActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object t) {
        switch (selector) {
            case 0:
                Unit unit = (Unit) t;
                ChoosePhotoCompanion companion = ChoosePhotoActivity.Companion;
                // Fails fast if the activity reference is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding = activity.binding;
                // The argument is only a signal; each call just clears the back image's selected
                // state.
                Intrinsics.checkNotNull(viewBinding);
                ((CustomHeaderBinding) viewBinding).backImage.setSelected(false);
                return Unit.INSTANCE;
            case 1:
                String title = (String) t;
                ChoosePhotoCompanion companion4 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null or empty titles are skipped, so an earlier title stays visible.
                if (title != null && title.length() != 0) {
                    ViewBinding viewBinding2 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((CustomHeaderBinding) viewBinding2).titleText.setText(title);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean isSelectMode = (Boolean) t;
                ChoosePhotoCompanion companion2 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Compared with areEqual, so a null value matches neither branch and changes
                // nothing.
                if (Intrinsics.areEqual(isSelectMode, Boolean.TRUE)) {
                    ViewBinding viewBinding3 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    CustomHeaderBinding customHeaderBinding = (CustomHeaderBinding) viewBinding3;
                    String string = activity.getString(R.string.prompt_select_sticker_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Select mode shows the prompt text and hides the header action.
                    customHeaderBinding.header.setTitle(string);
                    ViewBinding viewBinding4 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((CustomHeaderBinding) viewBinding4).header.setActionVisible(false);
                } else if (Intrinsics.areEqual(isSelectMode, Boolean.FALSE)) {
                    ViewBinding viewBinding5 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    CustomHeaderBinding customHeaderBinding2 = (CustomHeaderBinding) viewBinding5;
                    // Leaving select mode titles the header with the count 0, a space and the
                    // selected label; this branch does not change the action's visibility.
                    String next = "0 " + activity.getString(R.string.status_selected_label);
                    customHeaderBinding2.header.setTitle(next);
                }
                return Unit.INSTANCE;
            case 3:
                Image image = (Image) t;
                ChoosePhotoCompanion companion5 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit loaded;
                // No image yet: return without touching the preview.
                if (image == null) {
                    loaded = Unit.INSTANCE;
                } else {
                    ViewBinding viewBinding6 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    AppCompatImageView imagePreview = ((CustomHeaderBinding) viewBinding6).menuImage;
                    Intrinsics.checkNotNullExpressionValue(imagePreview, "imagePreview");
                    // Loads the picture into the preview first; the size fit below uses the file's
                    // own dimensions, not the loaded bitmap's.
                    BitmapUtils.loadImage(imagePreview, image.getPath(), null, null, false, false, 1920, 3070);
                    ViewBinding viewBinding7 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    AppCompatImageView imagePreview2 = ((CustomHeaderBinding) viewBinding7).menuImage;
                    Intrinsics.checkNotNullExpressionValue(imagePreview2, "imagePreview");
                    // The picture's own size, read from the file without decoding its pixels.
                    android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    android.graphics.BitmapFactory.decodeFile(image.getPath(), bounds);
                    // If the file can't be decoded, BitmapFactory reports -1 for both sizes, and
                    // those values are passed on unchanged.
                    ViewUtils.fitToSize(imagePreview2, bounds.outWidth, bounds.outHeight);
                    loaded = Unit.INSTANCE;
                }
                return loaded;
            default:
                // Same bounds read as selector 3, but without loading the picture, so only the
                // preview's size changes; resizeTo is used here instead of fitToSize.
                Image moveView = (Image) t;
                ChoosePhotoCompanion companion3 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit resized;
                if (moveView == null) {
                    resized = Unit.INSTANCE;
                } else {
                    ViewBinding viewBinding8 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    AppCompatImageView imagePreview3 = ((CustomHeaderBinding) viewBinding8).menuImage;
                    Intrinsics.checkNotNullExpressionValue(imagePreview3, "imagePreview");
                    // The picture's own size, read from the file without decoding its pixels.
                    android.graphics.BitmapFactory.Options movedBounds = new android.graphics.BitmapFactory.Options();
                    movedBounds.inJustDecodeBounds = true;
                    android.graphics.BitmapFactory.decodeFile(moveView.getPath(), movedBounds);
                    ViewUtils.resizeTo(imagePreview3, movedBounds.outWidth, movedBounds.outHeight);
                    resized = Unit.INSTANCE;
                }
                return resized;
        }
    }
}
