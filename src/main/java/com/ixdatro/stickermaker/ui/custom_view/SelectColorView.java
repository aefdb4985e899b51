/*
 * Shows a ring-shaped color picker with a plus mark at a movable point and reports the color of
 * backgroundBitmap under that point. Pressing or dragging moves the point, clamped to the view,
 * and samples the pixel there. Lifting the finger only moves the point and asks the listener's
 * activity to reset its color view. A sampled color repaints the ring and is passed on two ways:
 * as a #RRGGBB string to the activity's applyColorToSticker, and as an int to its
 * selectedStickerLiveData. The listener must be an ActivityHolder, since both paths cast it to
 * one.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;

import java.util.Arrays;

import app.list.ActivityHolder;

import style.ColorOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import utils.ViewUtils;

import kotlin.math.MathKt;

import ue.OnSelectColorListener;

public final class SelectColorView extends View {
    public OnSelectColorListener onSelectColorListener;

    /**
     * Pixel sizes come from dimension resources when the view is built; the paints read
     * drawStrokeWidth and drawPlusStrokeWidth only in the constructor.
     */
    public float drawStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_10);
    public int drawColor = Color.parseColor("#CECECE");
    public Paint drawPaint;
    public Paint drawBorderPaint;

    public float drawPlusStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_2);
    public Paint drawPlusPaint;
    /**
     * The plus mark's color; -1 is opaque white as an ARGB int.
     */
    public int drawPlusColor = -1;

    public PointF drawPosition = new PointF();
    public float drawRadius = getResources().getDimensionPixelSize(R.dimen.dp_32);
    public float plusRadius = getResources().getDimensionPixelSize(R.dimen.dp_4);
    /**
     * Starts at Integer.MIN_VALUE, the value selectColorAtPosition checks before repainting and
     * notifying.
     */
    public int lastColor = Integer.MIN_VALUE;

    public Bitmap backgroundBitmap;

    public SelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(drawStrokeWidth);
        paint.setColor(drawColor);
        drawPaint = paint;

        Paint borderPaint = new Paint(drawPaint);
        borderPaint.setColor(Color.WHITE);
        drawBorderPaint = borderPaint;

        Paint plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        plusPaint.setStyle(Paint.Style.STROKE);
        plusPaint.setStrokeWidth(drawPlusStrokeWidth);
        plusPaint.setColor(drawPlusColor);
        drawPlusPaint = plusPaint;
    }

    /**
     * Samples backgroundBitmap at drawPosition, rounding and clamping to the last column and row;
     * e.g. x = 1079.6 in a 1000-pixel-wide bitmap reads column 999. The point is in view
     * coordinates, so the sample matches the screen only when the bitmap has the view's size.
     * Without a bitmap nothing happens.
     */
    public final void selectColorAtPosition() {
        if (backgroundBitmap != null) {
            float x = drawPosition.x;
            float y = drawPosition.y;
            
            int lastColor = Color.WHITE;
            if (backgroundBitmap != null) {
                int x2 = MathKt.roundToInt(x);
                int maxX = backgroundBitmap.getWidth() - 1;
                int maxY = backgroundBitmap.getHeight() - 1;
                int pixelX = Math.max(Math.min(maxX, x2), 0);
                int pixelY = Math.max(Math.min(maxY, MathKt.roundToInt(y)), 0);
                lastColor = backgroundBitmap.getPixel(pixelX, pixelY);
            }

            this.lastColor = lastColor;
            // A sample equal to Integer.MIN_VALUE is neither shown nor reported.
            if (lastColor != Integer.MIN_VALUE) {
                this.drawPaint.setColor(lastColor);
                OnSelectColorListener listener = this.onSelectColorListener;
                if (listener != null) {
                    int selectedColor = this.lastColor;
                    BaseEditActivity activity = ((ActivityHolder) listener).activity;
                    // Reads the current text option from the view model so the color is applied to
                    // it.
                    ColorOption currentTextOption = (ColorOption) ((BaseEditViewModel) activity.createViewModel()).selectedTextLiveData.getValue();

                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Masks off alpha so the hex has six digits; e.g. 0xFF336699 becomes
                    // "#336699".
                    int colorRgb = selectedColor & 0xFFFFFF;
                    String colorHex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(colorRgb)}, 1));
                    Intrinsics.checkNotNullExpressionValue(colorHex, "format(...)");

                    activity.applyColorToSticker(currentTextOption, colorHex);
                    ((BaseEditViewModel) activity.createViewModel()).selectedStickerLiveData.setValue(Integer.valueOf(selectedColor));
                }
            }
        }
    }

    /**
     * Every resize puts the picker back at the view center and reapplies drawColor to the ring;
     * setDrawColor only stores the field, so it reaches the paint here.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawPaint.setColor(drawColor);
        
        PointF pointF = this.drawPosition;
        pointF.x = getWidth() / 2.0f;
        pointF.y = getHeight() / 2.0f;
    }

    /**
     * Action values 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE; other
     * actions and a null event are consumed with no change.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        if ((action == null || action.intValue() != 0) && (action == null || action.intValue() != 2)) {
            // On release the point is clamped and moved, but no color is sampled.
            if (action != null && action.intValue() == 1) {
                PointF pointF = this.drawPosition;
                float x = (float) event.getX();
                int width = getWidth();
                float maxWidth = Math.min(width, x);
                float finalX = Math.max(maxWidth, 0.0f);

                float y = (float) event.getY();
                int height = getHeight();
                float maxHeight = Math.min(height, y);
                float finalY = Math.max(maxHeight, 0.0f);
                
                pointF.set(finalX, finalY);

                OnSelectColorListener listener = this.onSelectColorListener;
                if (listener != null) {
                    ViewUtils.resetView(((ActivityHolder) listener).activity.getColorView());
                }
                invalidate();
            }
        } else {
            // Each press and move clamps the point to 0..width and 0..height, e.g. x = -12 becomes
            // 0, then samples the color there.
            PointF pointF2 = this.drawPosition;
            float x2 = (float) event.getX();
            int width2 = getWidth();
            float maxWidth2 = Math.min(width2, x2);
            float finalX2 = Math.max(maxWidth2, 0.0f);

            float y2 = (float) event.getY();
            int height2 = getHeight();
            float maxHeight2 = Math.min(height2, y2);
            float finalY2 = Math.max(maxHeight2, 0.0f);
            
            pointF2.set(finalX2, finalY2);
            
            selectColorAtPosition();
            invalidate();
        }
        return true;
    }

    public final OnSelectColorListener getOnSelectColorListener() {
        return this.onSelectColorListener;
    }

    public final void setOnSelectColorListener(OnSelectColorListener listener) {
        this.onSelectColorListener = listener;
    }

    /**
     * Drawing after super.draw puts the picker over whatever the view itself painted.
     */
    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        
        // The white copies share the ring's stroke width, and the colored ring drawn last covers
        // all but a 3-pixel white edge on each side; e.g. with a 10-pixel stroke and radius 32,
        // white shows from 24 to 27 and 37 to 40.
        canvas.drawCircle(this.drawPosition.x, this.drawPosition.y, this.drawRadius + 3, this.drawBorderPaint);
        canvas.drawCircle(this.drawPosition.x, this.drawPosition.y, this.drawRadius - 3, this.drawBorderPaint);
        canvas.drawCircle(this.drawPosition.x, this.drawPosition.y, this.drawRadius, this.drawPaint);
        
        // A plus mark with arms of length plusRadius at the ring's center.
        float lineStartX = this.drawPosition.x - this.plusRadius;
        float lineEndX = this.drawPosition.x + this.plusRadius;
        canvas.drawLine(lineStartX, this.drawPosition.y, lineEndX, this.drawPosition.y, this.drawPlusPaint);
        
        float lineStartY = this.drawPosition.y - this.plusRadius;
        float lineEndY = this.drawPosition.y + this.plusRadius;
        canvas.drawLine(this.drawPosition.x, lineStartY, this.drawPosition.x, lineEndY, this.drawPlusPaint);
    }

    public final float getDrawStrokeWidth() {
        return this.drawStrokeWidth;
    }

    public final void setDrawStrokeWidth(float strokeWidth) {
        this.drawStrokeWidth = strokeWidth;
    }

    public final int getDrawColor() {
        return this.drawColor;
    }

    public final void setDrawColor(int color) {
        this.drawColor = color;
    }

    public final Paint getDrawPaint() {
        return this.drawPaint;
    }

    public final void setDrawPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.drawPaint = paint;
    }

    public final Paint getDrawBorderPaint() {
        return this.drawBorderPaint;
    }

    public final void setDrawBorderPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.drawBorderPaint = paint;
    }

    public final float getDrawPlusStrokeWidth() {
        return this.drawPlusStrokeWidth;
    }

    public final void setDrawPlusStrokeWidth(float strokeWidth) {
        this.drawPlusStrokeWidth = strokeWidth;
    }

    public final int getDrawPlusColor() {
        return this.drawPlusColor;
    }

    public final void setDrawPlusColor(int color) {
        this.drawPlusColor = color;
    }

    public final Paint getDrawPlusPaint() {
        return this.drawPlusPaint;
    }

    public final void setDrawPlusPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.drawPlusPaint = paint;
    }

    public final PointF getDrawPosition() {
        return this.drawPosition;
    }

    public final void setDrawPosition(PointF position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.drawPosition = position;
    }

    public final float getDrawRadius() {
        return this.drawRadius;
    }

    public final void setDrawRadius(float radius) {
        this.drawRadius = radius;
    }

    public final float getPlusRadius() {
        return this.plusRadius;
    }

    public final void setPlusRadius(float radius) {
        this.plusRadius = radius;
    }

    public final int getLastColor() {
        return this.lastColor;
    }

    public final void setLastColor(int color) {
        this.lastColor = color;
    }

    public final Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    /**
     * Only stored; the next press or move samples from it.
     */
    public final void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
    }
}
