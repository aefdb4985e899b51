/*
 * One Function1 class stands in for several one-argument callbacks of ZenneVelPhotoActivity, and
 * kind chooses how invoke treats its argument. Kind 0 reacts to an edit option, 1 loads an image
 * path into the preview, and 2 fills the option sticker list. Kind 3 processes an image path and
 * chains kind 6, which adds the resulting bitmap as a sticker. Kind 4 opens pack details from a
 * pair, while kind 5 and the default save the sticker with a pack id or with a new pack name. The
 * expected argument type depends on kind, and a mismatched argument fails at its cast.
 */
package app.zennevel.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.ui.glue.PackUserDetailLauncher2;

import java.util.List;

import utils.BitmapUtils;

import options.EditOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import sticker.text.DrawableSticker;

import ui.binding.StickerEditBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Pair;
import kotlin.Unit;

public final class ZenneVelResultConsumer implements Function1 {
    /**
     * Fixed at construction and chosen by the creator. For example, ZenneVelActionFunction uses 5
     * and 7, and case 3 here uses 6.
     */
    public final int kind;
    public final ZenneVelPhotoActivity activity;

    public ZenneVelResultConsumer(ZenneVelPhotoActivity zenneVelPhotoActivity, int i) {
        this.kind = i;
        this.activity = zenneVelPhotoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ZenneVelPhotoActivity this$0 = this.activity;
        switch (i) {
            case 0:
                EditOption option = (EditOption) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(option, "option");
                // The option's case number comes from EditOptionSwitchMap: 1 opens add-text, 2
                // shows the option sticker view, and 3 shows the background view. Any unmapped
                // option reads 0 and changes nothing, but the selection is still cleared. For
                // example, ADD_STICKER reads 2, skips the first test and takes the else branch.
                int i2 = EditOptionSwitchMap.$SwitchMap$le$EditOption[option.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            LinearLayout backgroundView = this$0.getBackgroundView();
                            ViewUtils.show(backgroundView);
                        }
                    } else {
                        OptionStickerView optionView = this$0.getOptionView();
                        ViewUtils.show(optionView);
                    }
                } else {
                    this$0.showAddTextFragment(true);
                }
                // This runs for every option, after whichever panel was opened.
                this$0.getStickerView().clearSelection();
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion2 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty path is ignored and leaves the preview unchanged.
                if (str != null && str.length() != 0) {
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView appCompatImageView = ((StickerEditBinding) binding).previewImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageVideo");
                    BitmapUtils.loadImage(appCompatImageView, str, null, null, false, false, null, 4094);
                }
                return Unit.INSTANCE;
            case 2:
                List data = (List) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion3 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OptionStickerView optionView2 = this$0.getOptionView();
                // Null data throws here, before setItems is reached.
                Intrinsics.checkNotNull(data);
                OptionStickerView.setItems(optionView2, data);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion4 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (str2 != null && str2.length() != 0) {
                    // Whatever bitmap processImage delivers is passed to kind 6, which wraps it as
                    // a sticker.
                    this$0.processImage(str2, new ZenneVelResultConsumer(this$0, 6));
                }
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion5 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null pair is ignored. Otherwise its first value, a String, and its second, a
                // Boolean, are passed to launchPackUserDetail, and then an interstitial ad is
                // loaded.
                if (pair != null) {
                    PackUserDetailLauncher2 launcher = HomeActivity.Companion;
                    String first = (String) pair.getFirst();
                    // Unboxing throws a NullPointerException if the pair's second value is null.
                    boolean second = (Boolean) pair.getSecond();
                    launcher.getClass();
                    PackUserDetailLauncher2.launchPackUserDetail(this$0, first, second);
                    this$0.loadInterstitialAd();
                }
                return Unit.INSTANCE;
            case 5:
                String packId = (String) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion6 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(packId, "packId");
                // The chosen packId goes in the last argument and null in the one before it, the
                // reverse of the default branch.
                this$0.createViewModel().saveAnimatedSticker(this$0, this$0.getPreviewView(), this$0.getStickerView(), this$0.getColorPicker(), null, packId);
                return Unit.INSTANCE;
            case 6:
                Bitmap bitmap = (Bitmap) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion7 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The bitmap is wrapped in a BitmapDrawable using the activity's resources before
                // it is added as a DrawableSticker.
                StickerView.addSticker(this$0.getStickerView(), new DrawableSticker(new BitmapDrawable(this$0.getResources(), bitmap)));
                return Unit.INSTANCE;
            // This is kind 7 from the create-pack dialog, or any other unlisted kind.
            default:
                String packName = (String) obj;
                ZenneVelActivityCompanion zenneVelActivityCompanion8 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(packName, "packName");
                // The pack name takes the slot that case 5 leaves null, and the pack id slot is
                // null.
                this$0.createViewModel().saveAnimatedSticker(this$0, this$0.getPreviewView(), this$0.getStickerView(), this$0.getColorPicker(), packName, null);
                return Unit.INSTANCE;
        }
    }
}
