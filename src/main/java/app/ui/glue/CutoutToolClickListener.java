/*
 * Handles taps on the cutout tool buttons in a CutoutSeekBinding. Kind 0 undoes the last step on
 * the binding's cutoutView, and every other kind redoes one. The tapped view is not used.
 */
package app.ui.glue;

import android.view.View;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;

import ui.binding.CutoutSeekBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CutoutToolClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; any other value, negative ones included, means redo.
     */
    public final int kind;
    public final CutoutSeekBinding binding;

    public CutoutToolClickListener(CutoutSeekBinding cutoutSeekBinding, int kind) {
        this.kind = kind;
        this.binding = cutoutSeekBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CutoutPhotoCompanion cutoutPhotoCompanion = CutoutPhotoActivity.Companion;
                // Throws if the binding captured at construction is null, before cutoutView is
                // touched.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                binding.cutoutView.undo();
                return;
            }
            default: {
                CutoutPhotoCompanion cutoutPhotoCompanion2 = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                binding.cutoutView.redo();
                return;
            }
        }
    }
}
