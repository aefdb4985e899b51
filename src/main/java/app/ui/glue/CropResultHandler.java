/*
 * Reacts to two kinds of values from the crop screen. Selector 0 takes a result path: a non-empty
 * string is sent back to the caller as key_path_result with RESULT_OK, and the screen closes. Any
 * other selector takes an EditOption, stores it as the current crop mode and moves the pager to
 * the matching page without animation.
 */
package app.ui.glue;

import android.content.Intent;

import com.ixdatro.stickermaker.activity.CropPhotoActivity;

import options.EditOption;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.BannerHeaderPagerBinding;
import kotlin.Unit;

public final class CropResultHandler implements Function1 {
    public final int index;
    public final CropPhotoActivity owner;

    public CropResultHandler(CropPhotoActivity cropPhotoActivity, int index) {
        this.index = index;
        this.owner = cropPhotoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int page;
        int index = this.index;
        CropPhotoActivity this$0 = this.owner;
        switch (index) {
            case 0:
                String str = (String) obj;
                CropConstantsHolder companion = CropPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty path is ignored, so the screen stays open and no result is set.
                if (str != null && str.length() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("key_path_result", str);
                    Unit unit = Unit.INSTANCE;
                    // setResult has to come before finish, so the caller receives the path along
                    // with the close.
                    this$0.setResult(-1, intent);
                    this$0.finish();
                }
                break;
            default:
                EditOption it = (EditOption) obj;
                CropConstantsHolder companion2 = CropPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The mode is stored before the switch, so options without a page are still
                // recorded even though the branch returns early.
                this$0.cropMode = it;
                switch (it) {
                    // CROP_TO_SQUARE maps to page 0, CROP_TO_SHAPE to 1 and DRAW_FREEHAND to 2;
                    // for example, DRAW_FREEHAND shows the third page.
                    case CROP_TO_SQUARE:
                        page = 0;
                        break;
                    case CROP_TO_SHAPE:
                        page = 1;
                        break;
                    case DRAW_FREEHAND:
                        page = 2;
                        break;
                    // Any other option keeps the stored mode but leaves the pager on its current
                    // page.
                    default:
                        return Unit.INSTANCE;
                }
                ((BannerHeaderPagerBinding) this$0.binding).pager.setCurrentItem(page, false);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
