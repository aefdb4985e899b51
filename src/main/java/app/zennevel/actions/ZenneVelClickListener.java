/*
 * Click handler for ZenneVelPhotoActivity whose kind picks one of two mirror-image modes: kind 0
 * switches the preview to FIT_CENTER, and any other kind switches it to CENTER_CROP. Each mode
 * sets one of hintText and subtitleText to full alpha and the other to half alpha. It then sets
 * the preview image's scale type and stores the same scale type in the view model's scaleType, so
 * the view and the stored value agree.
 */
package app.zennevel.actions;

import android.view.View;
import android.widget.ImageView;

import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.StickerEditBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Two instances, with kind 0 and with any other kind, are needed to cover both modes.
 */
public final class ZenneVelClickListener implements View.OnClickListener {
    public final int kind;
    public final ZenneVelPhotoActivity activity;

    public ZenneVelClickListener(ZenneVelPhotoActivity zenneVelPhotoActivity, int i) {
        this.kind = i;
        this.activity = zenneVelPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ZenneVelPhotoActivity this$0 = this.activity;
        switch (i) {
            case 0:
                ZenneVelActivityCompanion zenneVelActivityCompanion = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding = this$0.binding;
                // The binding is asserted non-null on each access, so a click that arrives after
                // it is cleared throws.
                Intrinsics.checkNotNull(stickerEditBinding);
                ((StickerEditBinding) stickerEditBinding).hintText.setAlpha(1.0f);
                ViewBinding stickerEditBinding2 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding2);
                ((StickerEditBinding) stickerEditBinding2).subtitleText.setAlpha(0.5f);
                ViewBinding stickerEditBinding3 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding3);
                ((StickerEditBinding) stickerEditBinding3).previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The view model receives the same value that was just applied to the view.
                // Changing only one of them would leave the stored scale type and the shown one
                // out of step.
                this$0.createViewModel().scaleType.setValue(ImageView.ScaleType.FIT_CENTER);
                return;
            // Any kind other than 0 lands here, not just 1.
            default:
                ZenneVelActivityCompanion zenneVelActivityCompanion2 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding4 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding4);
                ((StickerEditBinding) stickerEditBinding4).hintText.setAlpha(0.5f);
                ViewBinding stickerEditBinding5 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding5);
                ((StickerEditBinding) stickerEditBinding5).subtitleText.setAlpha(1.0f);
                ViewBinding stickerEditBinding6 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding6);
                ((StickerEditBinding) stickerEditBinding6).previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // This mirrors the line in case 0, so the stored value tracks CENTER_CROP as well.
                this$0.createViewModel().scaleType.setValue(ImageView.ScaleType.CENTER_CROP);
                return;
        }
    }
}
