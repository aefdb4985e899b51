/*
 * Shows a source picture fitted to the view's width with a mask picture over it that one finger
 * drags and two fingers scale and rotate. drawMatrix places the source and is rebuilt when the
 * size or the source changes. touchMatrix places the mask; setMaskBitmap resets it and
 * onTouchEvent then edits it. onDraw dims everything outside the mask's shape, and cutToShape uses
 * the same two matrices to copy the source under the mask into a new bitmap. Nothing is drawn or
 * cut until both bitmaps are set.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import le.TouchMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.image.MatrixUtils;

import kotlin.NoWhenBranchMatchedException;

public final class JalnoVoView extends View {
    public Bitmap sourceBitmap;
    /**
     * Only its alpha matters, since it is drawn only with DST_OUT and DST_IN.
     */
    public Bitmap maskBitmap;
    public final Paint paint;
    public final PorterDuffXfermode maskXfermode;
    public final Matrix drawMatrix;
    /**
     * savedMatrix is a snapshot taken when a gesture starts; every move rebuilds touchMatrix from
     * it, so changes don't pile up frame by frame.
     */
    public final Matrix touchMatrix;
    public final Matrix savedMatrix;
    /**
     * Mask center in view coordinates, used as the pivot for zoom and rotation.
     */
    public PointF midPoint;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Finger spacing and finger-line angle at the moment the second finger went down.
     */
    public float startDistance;
    public float startAngle;
    public TouchMode touchMode;
    public final float[] tmpPoints;
    /**
     * Limits on the mask's total scale, applied after each two-finger move.
     */
    public final float minScale;
    public final float maxScale;

    public JalnoVoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        Paint paint = new Paint(4);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.paint = paint;

        // DST_OUT clears the destination wherever the mask is opaque.
        this.maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        this.drawMatrix = new Matrix();
        this.touchMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.midPoint = new PointF();
        this.touchMode = TouchMode.NONE;
        this.tmpPoints = new float[2];
        this.minScale = 0.2f;
        this.maxScale = 3.0f;
    }

    /**
     * Distance between the first two pointers, or 0 with fewer than two; e.g. (0,0) and (30,40)
     * give 50.
     */
    public static float getPointerSpacing(MotionEvent event) {
        float x;
        if (event != null && event.getPointerCount() >= 2) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            double dx = x1 - x2;
            double dy = y1 - y2;
            x = (float) Math.sqrt(dy * dy + dx * dx);
        } else {
            x = 0.0f;
        }
        return x;
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0; e.g. pointer 0 at (10,10) and
     * pointer 1 at (0,0) give 45.
     */
    public static float getPointerRotation(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) return 0.0f;
        float y1 = event.getY(0) - event.getY(1);
        float x1 = event.getX(0) - event.getX(1);
        return (float) Math.toDegrees(Math.atan2(y1, x1));
    }

    /**
     * Maps the mask's own center through touchMatrix, writes it into midPoint and returns that
     * same object.
     */
    public final PointF computeMaskCenter() {
        Bitmap bitmap = this.maskBitmap;
        float[] points = this.tmpPoints;
        // Without a mask the previous point values are mapped again
        if (bitmap != null) {
            points[0] = bitmap.getWidth() / 2.0f;
            points[1] = bitmap.getHeight() / 2.0f;
        }
        this.touchMatrix.mapPoints(points);
        this.midPoint.set(points[0], points[1]);
        return this.midPoint;
    }

    /**
     * Scales the source uniformly to the view width and centers it vertically when it ends up
     * shorter; e.g. a 540x600 source in a 1080x1920 view scales by 2 to 1080x1200 and moves down
     * (1920-1200)/2 = 360. A taller result stays top-aligned, and with no source the matrix stays
     * identity.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            this.drawMatrix.reset();
            Bitmap bitmap = this.sourceBitmap;
            if (bitmap != null) {
                float scaleX = getWidth() / (float) bitmap.getWidth();
                float scaleY = scaleX;
                this.drawMatrix.postScale(scaleX, scaleY);
                float startX = (bitmap.getWidth() * scaleX) < ((float) getWidth()) ? (getWidth() - (bitmap.getWidth() * scaleX)) / 2.0f : 0.0f;
                float startY = (bitmap.getHeight() * scaleX) < ((float) getHeight()) ? (getHeight() - (bitmap.getHeight() * scaleX)) / 2.0f : 0.0f;
                this.drawMatrix.postTranslate(startX, startY);
            }
        }
    }

    /**
     * Returning true for every event keeps the rest of the gesture coming to this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // The distance and angle stored here are replaced on ACTION_POINTER_DOWN before
                // zoom reads them.
                this.touchMode = TouchMode.DRAG;
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                PointF mid = computeMaskCenter();
                this.midPoint = mid;
                double dx = mid.x - this.lastTouchX;
                double dy = mid.y - this.lastTouchY;
                this.startDistance = (float) Math.sqrt(dy * dy + dx * dx);
                this.startAngle = (float) Math.toDegrees(Math.atan2(mid.y - this.lastTouchY, mid.x - this.lastTouchX));
                this.savedMatrix.set(this.touchMatrix);
                break;
            }

            case MotionEvent.ACTION_MOVE:
                switch (this.touchMode) {
                    case DRAG:
                        this.touchMatrix.set(this.savedMatrix);
                        // lastTouchX and lastTouchY keep the down position, so this is the total
                        // finger offset applied to the snapshot.
                        this.touchMatrix.postTranslate(event.getX() - this.lastTouchX, event.getY() - this.lastTouchY);

                        int viewW = getWidth();
                        int viewH = getHeight();
                        computeMaskCenter();
                        float dx = 0f;
                        float dy = 0f;

                        // Keeps the mask center inside the view; e.g. a center at x = -30 gets dx
                        // = 30.
                        if (midPoint.x > viewW) dx = (float) viewW - midPoint.x;
                        else if (midPoint.x < 0f) dx = -midPoint.x;

                        if (midPoint.y > viewH) dy = (float) viewH - midPoint.y;
                        else if (midPoint.y < 0f) dy = -midPoint.y;

                        this.touchMatrix.postTranslate(dx, dy);
                        break;
                    case ZOOM_WITH_TWO_FINGER: {
                        this.touchMatrix.set(this.savedMatrix);
                        float newDist = getPointerSpacing(event);
                        // Fingers spread from 100 to 150 pixels give 1.5, applied about the mask
                        // center.
                        float sX = newDist / this.startDistance;
                        float sY = sX;
                        this.touchMatrix.postScale(sX, sY, this.midPoint.x, this.midPoint.y);

                        float currentScale = MatrixUtils.getScale(this.touchMatrix);
                        float clampedScale = RangesKt.coerceIn(currentScale, minScale, maxScale);
                        // Undoes any excess past the limits; e.g. a scale of 4.5 is multiplied by
                        // 3/4.5 to end at 3.
                        float correctionFactor = clampedScale / currentScale;
                        this.touchMatrix.postScale(correctionFactor, correctionFactor, this.midPoint.x, this.midPoint.y);

                        float newAngle = getPointerRotation(event);
                        // Rotation follows the change in finger-line angle since the second finger
                        // went down.
                        float angleDiff = newAngle - this.startAngle;
                        this.touchMatrix.postRotate(angleDiff, this.midPoint.x, this.midPoint.y);
                        break;
                    }
                    case CLICK:
                    case NONE:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The new baselines let zoom and rotation start from the current transform.
                this.savedMatrix.set(this.touchMatrix);
                this.startDistance = getPointerSpacing(event);
                this.startAngle = getPointerRotation(event);
                this.midPoint = computeMaskCenter();
                this.touchMode = TouchMode.ZOOM_WITH_TWO_FINGER;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; a finger left down moves nothing until a
                // new ACTION_DOWN.
                this.touchMode = TouchMode.NONE;
                break;
        }
        return true;
    }

    /**
     * Fits the mask into 80% of the view on both axes and centers it; e.g. a 400x200 mask in a
     * 1000x1000 view scales by min(2, 4) = 2 to 800x400 and moves by (100, 300). With a zero view
     * size the mask keeps its own size at the top-left.
     */
    public final void setMaskBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.touchMatrix.reset();
        this.maskBitmap = bitmap;

        if (getWidth() != 0 && getHeight() != 0) {
            float targetScaleW = (0.8f * getWidth()) / this.maskBitmap.getWidth();
            float targetScaleH = (0.8f * getHeight()) / this.maskBitmap.getHeight();
            float initialScale = Math.min(targetScaleW, targetScaleH);
            this.touchMatrix.postScale(initialScale, initialScale);
        }

        if (getWidth() != 0 && getHeight() != 0) {
            float centerX = getWidth() / 2.0f;
            float centerY = getHeight() / 2.0f;

            PointF boundingBoxMidPoint = new PointF();

            // Midpoint between the mapped top-left and bottom-right corners of the mask
            float[] values = new float[9];
            // Matrix values come in the order scale X, skew X, translate X, skew Y, scale Y,
            // translate Y, then perspective.
            this.touchMatrix.getValues(values);
            float scaleX = values[0];
            float minX = values[1] * 0.0f + scaleX * 0.0f + values[2];
            float skewYZero = values[3] * 0.0f;
            float minY = values[4] * 0.0f + skewYZero + values[5];
            float scaledWidth = scaleX * bitmap.getWidth();
            float maxX = values[1] * bitmap.getHeight() + scaledWidth + values[2];
            float skewedWidth = values[3] * bitmap.getWidth();
            boundingBoxMidPoint.set((minX + maxX) / 2.0f, (minY + (values[4] * bitmap.getHeight() + skewedWidth + values[5])) / 2.0f);

            this.touchMatrix.postTranslate(centerX - boundingBoxMidPoint.x, centerY - boundingBoxMidPoint.y);
        }

        invalidate();
    }

    /**
     * The source shows at full strength only under the mask, with half-transparent black
     * elsewhere.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.sourceBitmap != null && this.maskBitmap != null) {
            Bitmap bitmap = this.sourceBitmap;
            Intrinsics.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, this.drawMatrix, this.paint);
            
            // The separate layer keeps DST_OUT from clearing the source below; restoring it blends
            // the cut overlay back on.
            int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            this.paint.setXfermode(this.maskXfermode);
            
            Bitmap bitmap2 = this.maskBitmap;
            Intrinsics.checkNotNull(bitmap2);
            canvas.drawBitmap(bitmap2, this.touchMatrix, this.paint);
            
            // The same paint draws the source next time, so the mode must be cleared.
            this.paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * The part of the source under the mask, cut to the mask's shape and bounds; null before both
     * bitmaps are set or when the mask lies outside the view.
     */
    public final Bitmap cutToShape() {
        if (this.sourceBitmap == null || this.maskBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        android.graphics.RectF bounds = new android.graphics.RectF(0.0f, 0.0f, this.maskBitmap.getWidth(), this.maskBitmap.getHeight());
        // mapRect yields the axis-aligned box around the moved, scaled and rotated mask.
        this.touchMatrix.mapRect(bounds);
        if (!bounds.intersect(0.0f, 0.0f, getWidth(), getHeight()) || bounds.width() < 1.0f || bounds.height() < 1.0f) {
            return null;
        }
        // Sizes are truncated, so a box 100.7 pixels wide gives 100.
        Bitmap result = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Puts the box's top-left at the bitmap origin so both matrices can be reused as they are.
        canvas.translate(-bounds.left, -bounds.top);
        Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(this.sourceBitmap, this.drawMatrix, cutPaint);
        // DST_IN keeps the source only where the mask is opaque.
        cutPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(this.maskBitmap, this.touchMatrix, cutPaint);
        return result;
    }

    public final void setSourceBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.sourceBitmap = bitmap;
        // A picture that arrives after layout is fitted to the view's size now.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
