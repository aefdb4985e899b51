/*
 * Shows or hides the seekbar row inside a cutout binding, with kind choosing which. Kind 0 always
 * hides layoutSeekbar. Any other kind shows it only when the cutout view's current brush is ERASER
 * or REPAIR. The show branch never hides, so after kind 0 the row stays hidden until a later call
 * finds one of those two brushes.
 */
package app.ui.glue;

import android.widget.LinearLayout;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import ui.binding.CutoutSeekBinding;

import app.edit.BrushType;
import kotlin.jvm.functions.Function0;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Seekbar visibility handlers for CutoutPhoto */
public final class CutoutSeekbarVisibility implements Function0 {
    
    public final int kind;
    /**
     * The binding is captured from the caller's with-block, and both branches read its views
     * directly.
     */
    public final CutoutSeekBinding binding;
    
    public CutoutSeekbarVisibility(CutoutSeekBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout layout = binding.layoutSeekbar;
                Intrinsics.checkNotNullExpressionValue(layout, "layoutSeekbar");
                ViewUtils.hide(layout);
                return Unit.INSTANCE;
            }
            default: {
                CutoutPhotoCompanion companion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                BrushType brushType = binding.cutoutView.getBrushType();
                // Other brush types leave the row in its current state rather than hiding it, so a
                // row shown earlier stays visible.
                if (brushType == BrushType.ERASER || brushType == BrushType.REPAIR) {
                    LinearLayout layout = binding.layoutSeekbar;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutSeekbar");
                    ViewUtils.show(layout);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
