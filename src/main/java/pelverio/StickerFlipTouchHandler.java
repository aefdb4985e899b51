/*
 * On click, runs the subclass's onPrepareFlip hook, then mirrors the handled sticker horizontally
 * about its own center, toggles its flipped flag and redraws. Move and release events are ignored.
 */
package pelverio;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

import sticker.text.StickerBase;


public abstract class StickerFlipTouchHandler implements StickerTouchListener {
    public abstract void onPrepareFlip();

    @Override
    public final void onClick(StickerView stickerContainer, MotionEvent motionEvent) {
        // The hook runs before the null check, so it fires even when no sticker is selected.
        onPrepareFlip();
        StickerView stickerView = (StickerView) stickerContainer;
        StickerBase currentSticker = stickerView.handlingSticker;
        if (currentSticker != null) {
            // Writes the sticker's center into the view's shared midPoint, which the scale below
            // uses as its pivot.
            currentSticker.getCenter(stickerView.midPoint);
            Matrix matrix = currentSticker.matrix;
            float scaleX = -1.0f;
            PointF pointF = stickerView.midPoint;
            // mirror horizontally around the sticker's center
            matrix.preScale(scaleX, 1.0f, pointF.x, pointF.y);
            // Each click toggles the flag and mirrors the matrix again, so two clicks restore the
            // original orientation and leave flipped as it was.
            currentSticker.flipped = !currentSticker.flipped;
            stickerView.invalidate();
        }
    }

    @Override
    public final void onMove(StickerView stickerContainer, MotionEvent motionEvent) {
    }

    @Override
    public final void onUp(StickerView stickerContainer, MotionEvent motionEvent) {
    }
}
