/*
 * Turns gesture events from a CutoutPresenter into changes to a CutoutImageView's shared state,
 * then redraws. Dragging moves the view's pivot with the finger. It then either pans imageMatrix,
 * in ZOOM mode or while isTouching is set, or, in ERASER and RESTORE modes, paints into
 * bitmapContent along the segment from lastTouch to the current point mapped into bitmap
 * coordinates. Pinching sets isTouching, scales imageMatrix about the bitmap centre only while the
 * result stays between similarColorScale and maxScale, and resizes both brush paints so the stroke
 * keeps its on-screen width. Lifting the finger clears strokePath.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;

import utils.BitmapUtils;

import gesture.CutoutPresenter;
import gesture.GestureListener;

public final class CutoutGestureHandler extends GestureListener {
    public final CutoutImageView view;

    public CutoutGestureHandler(CutoutImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onScaleEnd(CutoutPresenter cutoutPresenter) {
        this.view.invalidate();
    }

    @Override
    public final void onUp() {
        CutoutImageView cutoutImageView = this.view;
        if (cutoutImageView.drawMode == CutoutTool.AUTO_COLOR && !cutoutImageView.isTouching) {
            float[] values = new float[9];
            cutoutImageView.imageMatrix.getValues(values);
            float translateX = values[2];
            float[] values2 = new float[9];
            cutoutImageView.imageMatrix.getValues(values2);
            float translateY = values2[5];
            BitmapUtils.getScale(cutoutImageView.imageMatrix);
            PointF pivot = cutoutImageView.pivot;
            new PointF(pivot.x - translateX, (pivot.y - translateY) - cutoutImageView.brushPaints.touchOffsetY);
            cutoutImageView.getOnChangeCursor();
        }
        // Cleared on every lift, whatever the mode.
        cutoutImageView.strokePath.reset();
    }

    @Override
    public final void onMove(CutoutPresenter cutoutPresenter) {
        // Movement since the previous event; the pivot tracks the finger by the same amount.
        float dx = cutoutPresenter.currentX - cutoutPresenter.previousX;
        float dy = cutoutPresenter.currentY - cutoutPresenter.previousY;
        CutoutImageView cutoutImageView = this.view;
        PointF pointF = cutoutImageView.pivot;
        pointF.x += cutoutPresenter.currentX - cutoutPresenter.previousX;
        pointF.y += cutoutPresenter.currentY - cutoutPresenter.previousY;
        cutoutImageView.invalidate();
        CutoutTool cutoutTool = cutoutImageView.drawMode;
        BrushPaints brushPaints = cutoutImageView.brushPaints;
        // Tool work happens only outside ZOOM mode and while isTouching is false; otherwise the
        // drag pans the image below.
        if (cutoutTool != CutoutTool.ZOOM && !cutoutImageView.isTouching) {
            if (cutoutTool == CutoutTool.MAGIC && !cutoutImageView.isTouching) {
                float[] values = new float[9];
                cutoutImageView.imageMatrix.getValues(values);
                float translateX = values[2];
                float[] values2 = new float[9];
                cutoutImageView.imageMatrix.getValues(values2);
                float translateY = values2[5];
                BitmapUtils.getScale(cutoutImageView.imageMatrix);
                PointF pivot = cutoutImageView.pivot;
                new PointF(pivot.x - translateX, (pivot.y - translateY) - brushPaints.touchOffsetY);
                cutoutImageView.getOnChangeCursor();
                return;
            }
            // Only ERASER and RESTORE go on to paint; other modes stop here with nothing drawn
            // into the bitmap.
            if ((cutoutTool != CutoutTool.ERASER && cutoutTool != CutoutTool.RESTORE) || cutoutImageView.isTouching) {
                return;
            }
            // values[2] and values[5] are the matrix translation. The point is moved into image
            // space, raised by touchOffsetY to the brush point, then divided by the scale.
            // Example: translation (100, 50), scale 2, pivot (300, 450) and offset 150 give (200,
            // 250), then (100, 125) in bitmap pixels.
            float[] values = new float[9];
            cutoutImageView.imageMatrix.getValues(values);
            float translateX = values[2];
            float[] values2 = new float[9];
            cutoutImageView.imageMatrix.getValues(values2);
            float translateY = values2[5];
            float inverseScale = 1.0f / BitmapUtils.getScale(cutoutImageView.imageMatrix);
            PointF pivot = cutoutImageView.pivot;
            PointF touchPoint = new PointF(pivot.x - translateX, (pivot.y - translateY) - brushPaints.touchOffsetY);
            // touch position in bitmap coordinates
            float pointX = touchPoint.x * inverseScale;
            float pointY = touchPoint.y * inverseScale;
            PointF lastTouch = cutoutImageView.lastTouch;
            float lastX = lastTouch.x;
            // A coordinate equal to Float.MIN_VALUE is treated as having no previous point, so the
            // first move of a stroke uses the current point and paints a dot.
            if (lastX == Float.MIN_VALUE) {
                lastX = pointX;
            }
            float lastY = lastTouch.y;
            if (lastY == Float.MIN_VALUE) {
                lastY = pointY;
            }
            if (cutoutImageView.drawMode == CutoutTool.ERASER) {
                Bitmap eraseBitmap = cutoutImageView.bitmapContent;
                if (eraseBitmap != null) {
                    float eraseScale = 1 / BitmapUtils.getScale(cutoutImageView.imageMatrix);
                    // Radius in bitmap pixels. The blur radius is blurEraser times that radius, so
                    // blurEraser 0.5 with radius 10 blurs by 5, and a value of zero or less
                    // removes the mask filter.
                    float eraseRadius = brushPaints.brushWidth * eraseScale;
                    Paint paint = cutoutImageView.erasePaint;
                    float eraseBlur = cutoutImageView.blurEraser;
                    paint.setMaskFilter(eraseBlur > 0.0f ? new BlurMaskFilter(eraseBlur * eraseRadius, BlurMaskFilter.Blur.NORMAL) : null);
                    // A repeated point gets a circle of the brush radius. Otherwise the segment's
                    // thickness comes from the paint's stroke width, which onScale keeps at twice
                    // brushWidth over the scale, matching the circle's diameter.
                    if (lastX == pointX && lastY == pointY) {
                        // Canvas requires bitmapContent to be mutable; each call wraps it in a new
                        // Canvas and writes its pixels directly.
                        new Canvas(eraseBitmap).drawCircle(pointX, pointY, eraseRadius, paint);
                    } else {
                        new Canvas(eraseBitmap).drawLine(lastX, lastY, pointX, pointY, paint);
                    }
                }
            } else {
                // RESTORE uses the same geometry and blur, with drawPaint instead of erasePaint.
                Bitmap restoreBitmap = cutoutImageView.bitmapContent;
                if (restoreBitmap != null) {
                    float restoreScale = 1 / BitmapUtils.getScale(cutoutImageView.imageMatrix);
                    float restoreRadius = brushPaints.brushWidth * restoreScale;
                    Paint paint2 = cutoutImageView.drawPaint;
                    float restoreBlur = cutoutImageView.blurEraser;
                    paint2.setMaskFilter(restoreBlur > 0.0f ? new BlurMaskFilter(restoreBlur * restoreRadius, BlurMaskFilter.Blur.NORMAL) : null);
                    if (lastX == pointX && lastY == pointY) {
                        new Canvas(restoreBitmap).drawCircle(pointX, pointY, restoreRadius, paint2);
                    } else {
                        new Canvas(restoreBitmap).drawLine(lastX, lastY, pointX, pointY, paint2);
                    }
                }
            }
            // Stored in bitmap pixels so the next move draws a segment that continues from here.
            cutoutImageView.lastTouch.set(pointX, pointY);
        } else {
            // Pans by the finger delta in screen pixels.
            cutoutImageView.imageMatrix.postTranslate(dx, dy);
        }
        cutoutImageView.invalidate();
    }

    @Override
    public final void onScaleBegin(CutoutPresenter cutoutPresenter) {
    }

    @Override
    public final void onScale(CutoutPresenter cutoutPresenter) {
        CutoutImageView cutoutImageView = this.view;
        // While this stays set, onMove pans instead of painting.
        cutoutImageView.isTouching = true;
        // Ratio of the finger spans since the last event; for example, 300 to 330 gives 1.1. A
        // zero previous span yields 1, which avoids dividing by zero.
        float scale = cutoutPresenter.previousSpan > 0.0f ? cutoutPresenter.currentSpan / cutoutPresenter.previousSpan : 1.0f;
        PointF pointF = new PointF();
        Bitmap bitmap = cutoutImageView.bitmapContent;
        Matrix imageMatrix = cutoutImageView.imageMatrix;
        if (bitmap != null) {
            // center of the bitmap mapped through the image matrix
            float[] values = new float[9];
            imageMatrix.getValues(values);
            // Maps the bitmap corners (0, 0) and (width, height) through the matrix, and their
            // midpoint becomes the scale pivot. With no bitmap the pivot stays at (0, 0).
            float left = values[1] * 0.0f + values[0] * 0.0f + values[2];
            float top = values[4] * 0.0f + values[3] * 0.0f + values[5];
            float right = values[1] * bitmap.getHeight() + values[0] * bitmap.getWidth() + values[2];
            float bottom = values[4] * bitmap.getHeight() + values[3] * bitmap.getWidth() + values[5];
            pointF.set((left + right) / 2.0f, (top + bottom) / 2.0f);
        }
        // The scale is tried on tempMatrix first and is applied to imageMatrix only if the
        // resulting scale lies in [similarColorScale, maxScale]. At scale 3 with a maximum of 3, a
        // step of 1.1 would give 3.3 and is ignored.
        cutoutImageView.tempMatrix.set(cutoutImageView.imageMatrix);
        cutoutImageView.tempMatrix.postScale(scale, scale, pointF.x, pointF.y);
        Matrix matrix = cutoutImageView.tempMatrix;
        float minScale = cutoutImageView.similarColorScale;
        float newScale = BitmapUtils.getScale(matrix);
        if (minScale <= newScale && newScale <= cutoutImageView.maxScale) {
            cutoutImageView.imageMatrix.postScale(scale, scale, pointF.x, pointF.y);
            float inverseScale = 1 / BitmapUtils.getScale(cutoutImageView.imageMatrix);
            Paint paint = cutoutImageView.drawPaint;
            BrushPaints brushPaints = cutoutImageView.brushPaints;
            // Stroke width is the brush diameter divided by the new scale, so lines drawn into the
            // bitmap keep the cursor's on-screen width; at scale 2 with brushWidth 20 it is 20
            // bitmap pixels.
            paint.setStrokeWidth((brushPaints.brushWidth * 2) * inverseScale);
            cutoutImageView.erasePaint.setStrokeWidth((brushPaints.brushWidth * 2) * inverseScale);
        }
        cutoutImageView.invalidate();
    }
}
