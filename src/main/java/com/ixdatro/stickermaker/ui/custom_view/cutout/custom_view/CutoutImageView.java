/*
 * A custom View for cutting out a sticker: it draws an edited bitmap over its original through one
 * image matrix and places a tool cursor that follows the finger. onDraw stacks the original (when
 * comparing or restoring) under the content, then draws the cursor in screen space. onTouchEvent
 * moves the cursor, hands the content bitmap to the activity on each lift, and runs its own
 * multi-touch detection that drives the lazily built CutoutPresenter's listener with begin, scale,
 * rotate, move and end calls. setRadius, setBlurEraser and setCursorOffset tune the brush state
 * kept in brushPaints, and the percent getters reverse the setRadius mappings for UI sliders.
 */
package com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.BrushPaints;
import cutout.Companion;
import app.util.CursorChangeListener;
import app.util.CutoutTool;

import app.dordarex.CutActivityHolder;
import app.dordarex.ShowBitmapCoroutine;

import app.purchase.ActionDispatcher;

import gesture.CutoutPresenter;
import gesture.GestureListener;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import utils.BitmapUtils;

public final class CutoutImageView extends View {
    public static final int DEFAULT_SCALE;

    /**
     * Bounds of the similar-color threshold; setRadius maps 0..100 into 5..50 and
     * getThresholdOfSimilarColorPercent maps back.
     */
    public final int minThreshold = 5;
    public final int maxThreshold = 50;
    public final float maxScale = 4.0f;
    /**
     * Recomputed by setCenterMatrix as two thirds of the fit scale, capped at 0.5.
     */
    public float similarColorScale = 0.5f;
    /**
     * Default 25 reads back as (25 - 5) / 45 * 100 = 44 percent.
     */
    public int thresholdValue = 25;
    public boolean isCompare;
    public boolean isTouching;
    public CursorChangeListener onChangeCursor;

    public float blurEraser;
    public Bitmap originBitmap;
    public Bitmap bitmapContent;
    /**
     * Built on first access through getMMultiTouchGestureDetector, so no CutoutPresenter exists
     * until the first touch event.
     */
    public final Lazy multiTouchDetector;

    public CutoutTool drawMode;
    /**
     * Maps bitmap coordinates to view coordinates; replaced wholesale by setCenterMatrix, so
     * callers should not keep a reference to it.
     */
    public Matrix imageMatrix;
    public final Matrix tempMatrix;
    /**
     * Cursor position in view coordinates, drawn after the image matrix is undone, so it is not
     * scaled with the image.
     */
    public final PointF pivot;
    public final PointF lastTouch;
    public final BrushPaints brushPaints;
    public final Path strokePath;

    public final int maxAlpha = 255;
    public final Paint comparePaint;
    public final Paint drawPaint;
    public final Paint erasePaint;

    static {
        new Companion(0);
        DEFAULT_SCALE = 0;
    }

    public CutoutImageView(Context context, AttributeSet set) {
        super(context, set, 0);
        this.multiTouchDetector = LazyKt.lazy(new ActionDispatcher(context, 9, this));
        this.drawMode = CutoutTool.MAGIC;
        this.imageMatrix = new Matrix();
        this.tempMatrix = new Matrix();
        this.pivot = new PointF();
        this.lastTouch = new PointF();
        this.brushPaints = new BrushPaints();
        this.strokePath = new Path();
        Paint paint = new Paint();
        paint.setAlpha(100);
        this.comparePaint = paint;
        Paint fillPaint = new Paint(1);
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(-1);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.drawPaint = fillPaint;

        // CLEAR mode makes every pixel this paint covers fully transparent, which is what erasing
        // relies on.
        Paint clearPaint = new Paint(1);
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeJoin(Paint.Join.ROUND);
        this.erasePaint = clearPaint;
    }

    private final CutoutPresenter getMMultiTouchGestureDetector() {
        return (CutoutPresenter) this.multiTouchDetector.getValue();
    }

    public final void setDrawMode(CutoutTool drawMode) {
        this.drawMode = drawMode;
        this.invalidate();
    }

    public final void resetCenter() {
        Bitmap bitmapContent = this.bitmapContent;
        if (bitmapContent != null) {
            this.setCenterMatrix(bitmapContent);
            this.invalidate();
        }

    }

    /**
     * Truncates the float offset stored in brushPaints toward zero.
     */
    public final int getCursorOffset() {
        return (int) this.brushPaints.touchOffsetY;
    }

    /**
     * Eraser / restore brush radius as a percentage of its range.
     */
    public final int getEraserRestoreRadiusPercent() {
        // Reverses the eraser and restore mapping in setRadius, 5..80 back to 0..100; for example
        // a width of 42.5 gives (42.5 - 5) / 75 * 100 = 50.
        float brushWidth = this.brushPaints.brushWidth;
        float minWidth = 5.0f;
        float widthRange = 75.0f;
        return (int) ((brushWidth - minWidth) / widthRange * 100);
    }

    public final int getMagicRadiusOnImageCompensated() {
        // Divides the on-screen size by the matrix scale to get bitmap pixels; a size of 40 at
        // scale 2 gives 20.
        return (int) ((this.brushPaints.brushSize * (float) 1) / BitmapUtils.getScale(this.imageMatrix));
    }

    /**
     * Magic brush radius as a percentage of its range.
     */
    public final int getMagicRadiusPercent() {
        // Reverses the magic mapping in setRadius, 15..80 back to 0..100; a size of 47.5 gives 50.
        float brushSize = this.brushPaints.brushSize;
        float minSize = 15.0f;
        float sizeRange = 65.0f;
        return (int) ((brushSize - minSize) / sizeRange * 100);
    }

    public final CursorChangeListener getOnChangeCursor() {
        return this.onChangeCursor;
    }

    /**
     * Reads the current view size, so before layout both sizes are 0 and the fit scale becomes 0;
     * the bitmap must be non-null.
     */
    private final void setCenterMatrix(Bitmap bitmap) {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        float viewWidth = (float) this.getWidth();
        float viewHeight = (float) this.getHeight();
        float scaleX = viewWidth / (float) originWidth;
        float scaleY = viewHeight / (float) originHeight;
        float scaleRatio = Math.min(scaleX, scaleY);
        this.imageMatrix = new Matrix();
        // First centers the bitmap at its own size, then scales about the view center, which fits
        // it inside the view. For a 1080x1920 view and a 540x540 bitmap the ratio is min(2, 3.56)
        // = 2, the shift is (270, 690), and the bitmap ends up spanning x 0..1080 and y 420..1500.
        this.imageMatrix.postTranslate((viewWidth - (float) originWidth) / (float) 2, (viewHeight - (float) originHeight) / (float) 2);
        float pivotX = viewWidth / (float) 2;
        float pivotY = viewHeight / (float) 2;
        this.imageMatrix.postScale(scaleRatio, scaleRatio, pivotX, pivotY);
        // With a fit scale of 2 this gives min(1.33, 0.5) = 0.5; with 0.6 it gives 0.4.
        this.similarColorScale = Math.min(scaleRatio / (float) 3 * (float) 2, 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An offscreen layer at full alpha is used only while the stroke path has content, so
        // drawing done in it composites as one image; either way saveCount undoes the matrix
        // below.
        int saveCount = !this.strokePath.isEmpty() ? canvas.saveLayerAlpha(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), this.maxAlpha) : canvas.save();
        canvas.concat(this.imageMatrix);
        Bitmap originBitmap;
        if (this.isCompare) {
            originBitmap = this.getOriginBitmap();
            if (originBitmap != null) {
                // comparePaint is shared by both branches, so its alpha is set on every draw:
                // opaque for comparing, 100 as a faint guide under restore.
                this.comparePaint.setAlpha(255);
                canvas.drawBitmap(originBitmap, 0.0f, 0.0f, this.comparePaint);
            }
        } else if (this.drawMode == CutoutTool.RESTORE) {
            originBitmap = this.getOriginBitmap();
            if (originBitmap != null) {
                this.comparePaint.setAlpha(100);
                canvas.drawBitmap(originBitmap, 0.0f, 0.0f, this.comparePaint);
            }
        }

        Bitmap content = this.bitmapContent;
        if (content != null) {
            canvas.drawBitmap(content, 0.0f, 0.0f, (Paint) null);

        }

        // Restoring before the cursor keeps the cursor out of the image matrix, so it stays the
        // same size on screen at any zoom.
        canvas.restoreToCount(saveCount);
        CutoutTool mode = this.drawMode;
        PointF cursorPivot = this.pivot;
        BrushPaints paints = this.brushPaints;
        if (mode == CutoutTool.MAGIC) {
            paints.drawCursor(canvas, cursorPivot);
        } else if (mode == CutoutTool.AUTO_COLOR) {
            paints.drawCross(canvas, cursorPivot);
        } else if (mode == CutoutTool.RESTORE || mode == CutoutTool.ERASER) {
            paints.drawCircle(canvas, cursorPivot);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.pivot.x = (float) w / (float) 2;
        // The cursor starts at the view center, pushed down by the current touch offset.
        this.pivot.y = (float) h / (float) 2 + this.brushPaints.touchOffsetY;
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // On a first finger down the cursor jumps to the touch point and lastTouch is set to
        // Float.MIN_VALUE.
        if (event.getActionMasked() == 0) {
            PointF touchPoint = this.pivot;
            touchPoint.x = event.getX();
            touchPoint.y = event.getY();
            this.lastTouch.set(Float.MIN_VALUE, Float.MIN_VALUE);
            this.invalidate();
        } else if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            this.isTouching = false;
            CutoutTool mode = this.drawMode;
            // Each of these four modes hands the current content bitmap to the activity when the
            // finger lifts or the touch is cancelled.
            if (mode == CutoutTool.ERASER || mode == CutoutTool.RESTORE || mode == CutoutTool.AUTO_COLOR || mode == CutoutTool.MAGIC) {
                CursorChangeListener cursorListener = this.onChangeCursor;
                if (cursorListener != null) {
                    Bitmap bitmap = this.bitmapContent;
                    // The listener must be a CutActivityHolder or this cast throws; the coroutine
                    // runs on the IO dispatcher within the activity's lifecycle scope.
                    DordaRexImageActivity activity = ((CutActivityHolder) cursorListener).activity;
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
                            Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new ShowBitmapCoroutine(bitmap, activity, null));
                }
            }
        }
        CutoutPresenter detector = getMMultiTouchGestureDetector();
        event.getEventTime();
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        boolean up = action == 1 || action == 3;
        GestureListener listener = detector.listener;
        // A new first finger or a lift ends any running gesture; a lift then returns without
        // computing anything more.
        if (action == 0 || up) {
            if (detector.inProgress) {
                listener.onEnd();
                detector.inProgress = false;
            }
            if (up) {
                return true;
            }
        }
        // Any pointer going down or up (other than the final lift) counts as a pointer change that
        // resets the baselines below.
        boolean pointerDown = action == 0 || action == 6 || action == 5;
        boolean isPointerUp = action == 6;
        int skipIndex = isPointerUp ? event.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0f, sumY = 0f;
        // On a pointer-up the leaving pointer is still reported, so it is skipped and the divisor
        // drops by one; that action only occurs with two or more pointers, so div stays at least
        // 1.
        int div = isPointerUp ? count - 1 : count;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        float focusX = sumX / div;
        float focusY = sumY / div;

        // Determine average deviation from focal point
        float devSumX = 0f, devSumY = 0f;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            devSumX += Math.abs(event.getX(i) - focusX);
            devSumY += Math.abs(event.getY(i) - focusY);
        }
        float devX = devSumX / div;
        float devY = devSumY / div;

        // Span is twice the mean distance from the focus on each axis, combined by hypot: fingers
        // at (100,200) and (300,200) give focus (200,200), devX 100, spanX 200 and span 200. One
        // finger always yields span 0.
        float spanX = devX * 2;
        float spanY = devY * 2;


        float span = (float) Math.hypot(spanX, spanY);

        // Angle between the first two active pointers
        float angleSum = 0f;
        // Both loops break after the first pair of active pointers, so only that pair sets the
        // angle; with fewer than two active pointers it stays 0.
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            for (int j = i + 1; j < count; j++) {
                if (skipIndex == j) continue;
                double dx = event.getX(i) - event.getX(j);
                double dy = event.getY(i) - event.getY(j);
                // Adding 360 before the modulo keeps results in 0..360: a pair with dx 200, dy 0
                // gives 0 degrees, and swapping the fingers gives 180.
                float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                angleSum += angle;
                break;
            }
            break;
        }
        float angle = angleSum / 1;

        boolean wasInProgress = detector.inProgress;
        // A pointer change ends the running gesture here; because wasInProgress is true, the check
        // below restarts it at once with the fresh baselines.
        if (wasInProgress && pointerDown) {
            listener.onEnd();
            detector.inProgress = false;
        }

        if (pointerDown) {
            detector.currentSpan = span;
            detector.previousSpan = span;
            detector.startSpan = span;
            detector.currentX = focusX;
            detector.previousX = focusX;
            detector.startX = focusX;
            detector.currentY = focusY;
            detector.previousY = focusY;
            detector.startY = focusY;
            detector.currentAngle = angle;
            detector.previousAngle = angle;
        }

        if (!detector.inProgress) {
            // A gesture starts once the span drifts past spanSlop or the focus moves past the
            // squared slop. The focus test reads currentX and currentY as stored by the previous
            // move, since they are updated only further below; for one finger span stays 0, so
            // only movement can start it.
            if (wasInProgress || Math.abs(span - detector.startSpan) > detector.spanSlop || Math.pow(detector.currentX - detector.startX, 2) + Math.pow(detector.currentY - detector.startY, 2) > detector.moveSlopSq) {
                detector.currentSpan = span;
                detector.previousSpan = span;
                detector.currentX = focusX;
                detector.previousX = focusX;
                detector.currentY = focusY;
                detector.previousY = focusY;
                detector.currentAngle = angle;
                detector.previousAngle = angle;
                listener.onBegin(detector);
                detector.inProgress = true;
            }
        }

        if (action == 2) {
            detector.currentSpan = span;
            detector.currentX = focusX;
            detector.currentY = focusY;
            detector.currentAngle = angle;
            if (detector.inProgress) {
                // A previous span of 0, as with one finger, forces a scale of 1, so onScale fires
                // only with two or more fingers, and only onMove can fire for one.
                float scale = detector.previousSpan > 0 ? span / detector.previousSpan : 1.0f;
                if (scale != 1.0f) listener.onScale(detector);
                if (detector.currentAngle - detector.previousAngle != 0) listener.onRotate(detector);
                if (detector.currentX - detector.previousX != 0 || detector.currentY - detector.previousY != 0) listener.onMove(detector);
            }

            // Previous values are advanced only on moves, so each callback sees the change since
            // the last move.
            detector.previousSpan = detector.currentSpan;
            detector.previousX = detector.currentX;
            detector.previousY = detector.currentY;
            detector.previousAngle = detector.currentAngle;
        }

        return true;
    }

    public final void setBlurEraser(int blur) {
        // A blur of 50 gives 0.5, which with a brush width of 40 makes a mask radius of 20; a blur
        // of 0 removes the filter instead, as a blur mask needs a positive radius.
        this.blurEraser = (float) blur / (float) 100;
        this.brushPaints.zoomLevel = this.blurEraser;
        // The radius is taken from the width at this moment, so a later width change in setRadius
        // does not rebuild this filter.
        this.brushPaints.fillTranslucentPaint.setMaskFilter(this.blurEraser > 0.0f ? new BlurMaskFilter(this.brushPaints.brushWidth * this.brushPaints.zoomLevel, BlurMaskFilter.Blur.NORMAL) : null);
        this.invalidate();
    }

    public final void setCursorOffset(int cursorOffset) {
        // Moves the cursor by the change in offset, then stores the new one: going from 0 to 100
        // moves pivot.y down by 100. Nothing is redrawn here.
        this.pivot.y = (float) cursorOffset - this.brushPaints.touchOffsetY + this.pivot.y;
        this.brushPaints.touchOffsetY = (float) cursorOffset;
    }

    public final void setOnChangeCursor(CursorChangeListener onChangeCursor) {
        this.onChangeCursor = onChangeCursor;
    }

    public final void setRadius(int radius) {
        // The input is a 0..100 slider value; ordinals not listed leave the brush unchanged but
        // still redraw.
        float radiusOffset = (float) radius / (float) 100;
        switch (this.drawMode.ordinal()) {
            case 0:    // Magic radius
                this.brushPaints.brushSize = radiusOffset * 65.0f + 15.0f;
                break;

            case 2:
            case 4: {    // Eraser, restore radius
                this.brushPaints.brushWidth = radiusOffset * 75.0f + 5.0f;
                // Stroke widths are the brush diameter in bitmap pixels: a width of 42.5 at a
                // matrix scale of 2 gives 42.5 * 2 / 2 = 42.5.
                float invScale = 1 / BitmapUtils.getScale(this.imageMatrix);
                this.drawPaint.setStrokeWidth(this.brushPaints.brushWidth * 2f * invScale);
                this.erasePaint.setStrokeWidth(this.brushPaints.brushWidth * 2f * invScale);
                break;
            }

            case 3: {    // Similar color threshold
                int from = this.minThreshold;
                int to = this.maxThreshold;
                // Truncates toward zero: an input of 50 gives (int) 27.5 = 27, which the percent
                // getter reads back as 48, not 50.
                this.thresholdValue = (int) (radiusOffset * (to - from) + from);
                break;
            }

            default:
                break;
        }

        invalidate();
    }

    private final void setupBitmapShader(Bitmap bitmap) {
        // With a clamped shader, whatever drawPaint fills takes its pixels from this bitmap at the
        // same coordinates; clearing the transfer mode makes it paint normally over the content.
        this.drawPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.drawPaint.setXfermode(null);
    }

    public final Bitmap getBitmapContent() {
        return this.bitmapContent;
    }

    public final Bitmap getOriginBitmap() {
        return this.originBitmap;
    }

    public final int getThresholdOfSimilarColorPercent() {
        int threshold = this.thresholdValue;
        int min = this.minThreshold;
        int max = this.maxThreshold;
        return (int) ((float) (threshold - min) * 1.0f / (float) (max - min) * (float) 100);
    }

    public final void setBitmap(Bitmap bitmap) {
        // Recenters and rescales for the new bitmap, so any zoom or pan done earlier is dropped.
        this.bitmapContent = bitmap;
        this.setCenterMatrix(bitmap);
        this.invalidate();
    }

    public final void setCompare(boolean compare) {
        this.isCompare = compare;
        this.invalidate();
    }

    public final void setOriginBitmap(Bitmap bitmap) {
        // Does not redraw; setupOriginBitmap also wires the bitmap into drawPaint.
        this.originBitmap = bitmap;
    }

    public final void setupOriginBitmap(Bitmap bitmap) {
        this.setOriginBitmap(bitmap);
        this.setupBitmapShader(bitmap);
    }
}
