/*
 * Scales and rotates the handled sticker together around the view's midPoint as the finger moves.
 * Each move starts again from the view's downMatrix and compares the finger with the view's
 * oldDistance and oldRotation, so the result depends only on the current finger position, not on
 * earlier moves. Clicks and releases do nothing.
 */
package pelverio;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

import sticker.text.StickerBase;


public final class StickerScaleRotateTouchHandler implements StickerTouchListener {
    @Override
    public final void onClick(StickerView stickerContainer, MotionEvent motionEvent) {
    }

    @Override
    public final void onMove(StickerView stickerContainer, MotionEvent motionEvent) {
        StickerView stickerView = (StickerView) stickerContainer;
        // Throws if the event is null, before any sticker check.
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        StickerBase stickerBase = stickerView.handlingSticker;
        if (stickerBase != null) {
            PointF pointF = stickerView.midPoint;
            float distance = StickerView.calculateDistance(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
            PointF pointF2 = stickerView.midPoint;
            float rotation = StickerView.calculateRotation(pointF2.x, pointF2.y, motionEvent.getX(), motionEvent.getY());
            Matrix matrix = stickerView.moveMatrix;
            matrix.set(stickerView.downMatrix);
            // Ratio of the finger's distance from midPoint to oldDistance; for example, 300 / 200
            // gives 1.5.
            float scaleFactor = distance / stickerView.oldDistance;
            PointF pointF3 = stickerView.midPoint;
            float pivotX = pointF3.x;
            float pivotY = pointF3.y;
            float currentScale = stickerBase.getScale(matrix);
            // keep the resulting scale between the sticker's minimum and maximum
            float clampedScale = Math.max(Math.min(stickerBase.maxScale, scaleFactor * currentScale), stickerBase.minScale) / currentScale;
            matrix.postScale(clampedScale, clampedScale, pivotX, pivotY);
            // The angle is the change since oldRotation, applied about the same pivot after the
            // scale.
            float angle = rotation - stickerView.oldRotation;
            PointF pointF4 = stickerView.midPoint;
            matrix.postRotate(angle, pointF4.x, pointF4.y);
            // moveMatrix is only a working copy; the sticker's own matrix changes only here, after
            // both steps.
            stickerBase.matrix.set(matrix);
        }
    }

    @Override
    public final void onUp(StickerView stickerContainer, MotionEvent motionEvent) {
    }
}
