/*
 * Holds the brush sizes and preconfigured Paint objects that the cutout editor uses to draw its
 * tool cursors onto a Canvas. The gesture handler reads touchOffsetY and brushWidth from the same
 * instance, so the cursor position and the painted area stay in step. Each cursor is drawn
 * touchOffsetY pixels above the finger, with a white ring of radius minGap at the finger itself.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

public final class BrushPaints {

    public final float baseRadius;
    /**
     * Radius of the magic cursor disc, in screen pixels.
     */
    public float brushSize;
    /**
     * Arm length of the similar-colour cross.
     */
    public final float minBrushSize;
    /**
     * Serves both as the radius of the finger ring and as the empty gap at the cross centre.
     */
    public final float minGap;
    /**
     * Brush radius in screen pixels. The gesture handler divides it by the image scale to get
     * bitmap pixels, so 20 at scale 2 paints a 10-pixel radius.
     */
    public float brushWidth;
    public float zoomLevel;

    public Paint fillPaint;

    public Paint strokePaint;

    public Paint crossPaint;

    public Paint fillStrokePaint;

    public Paint fillTranslucentPaint;

    public Paint ringPaint;

    public Paint borderPaint;

    public Paint thickStrokePaint;

    public Paint thinStrokePaint;
    /**
     * Vertical distance between the finger and the brush point; drawing and painting both subtract
     * it from the finger's y.
     */
    public float touchOffsetY;

    static {
        // The companion holds no state, so class initialisation has nothing to set up.
    }

    public BrushPaints() {
        this.baseRadius = 83.0f;
        this.brushSize = 40.0f;
        this.minBrushSize = 20.0f;
        this.minGap = 15.0f;
        this.brushWidth = 20.0f;
        this.touchOffsetY = 150.0f;
        // One accent colour shared by all coloured paints.
        int color = Color.parseColor("#4A7AF9");
        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.crossPaint = new Paint();
        this.fillStrokePaint = new Paint();
        this.fillTranslucentPaint = new Paint();
        this.ringPaint = new Paint();
        this.borderPaint = new Paint();
        this.thickStrokePaint = new Paint();
        this.thinStrokePaint = new Paint();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, set on every configured paint.
        Paint paintFillPaint = new Paint(1);
        paintFillPaint.setStyle(Paint.Style.FILL);
        paintFillPaint.setColor(color);
        this.fillPaint = paintFillPaint;
        Paint paintFillStrokePaint = new Paint(1);
        paintFillStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        paintFillStrokePaint.setColor(color);
        // Alpha 100 of 255 makes the disc about 39 percent opaque.
        paintFillStrokePaint.setAlpha(100);
        this.fillStrokePaint = paintFillStrokePaint;
        Paint paintFillTranslucentPaint = new Paint(1);
        paintFillTranslucentPaint.setStyle(Paint.Style.FILL);
        paintFillTranslucentPaint.setColor(color);
        paintFillTranslucentPaint.setAlpha(100);
        this.fillTranslucentPaint = paintFillTranslucentPaint;
        Paint paintRingPaint = new Paint(1);
        paintRingPaint.setStyle(Paint.Style.STROKE);
        paintRingPaint.setStrokeWidth(2.0f);
        // -1 is opaque white as an ARGB int.
        paintRingPaint.setColor(-1);
        this.ringPaint = paintRingPaint;
        Paint paintBorderPaint = new Paint(1);
        paintBorderPaint.setStyle(Paint.Style.STROKE);
        paintBorderPaint.setStrokeWidth(2.0f);
        paintBorderPaint.setColor(-1);
        this.borderPaint = paintBorderPaint;
        Paint paintCrossPaint = new Paint(1);
        paintCrossPaint.setStyle(Paint.Style.STROKE);
        paintCrossPaint.setStrokeWidth(2.0f);
        paintCrossPaint.setColor(-1);
        this.crossPaint = paintCrossPaint;
        Paint paintStrokePaint = new Paint(1);
        paintStrokePaint.setStyle(Paint.Style.STROKE);
        paintStrokePaint.setStrokeWidth(3.0f);
        paintStrokePaint.setColor(color);
        this.strokePaint = paintStrokePaint;
        Paint paintThickStrokePaint = new Paint(1);
        paintThickStrokePaint.setStyle(Paint.Style.STROKE);
        // The thick 8-pixel outline rims the magic cursor disc.
        paintThickStrokePaint.setStrokeWidth(8.0f);
        paintThickStrokePaint.setColor(color);
        this.thickStrokePaint = paintThickStrokePaint;
        Paint paintThinStrokePaint = new Paint(1);
        paintThinStrokePaint.setStyle(Paint.Style.STROKE);
        paintThinStrokePaint.setStrokeWidth(2.0f);
        paintThinStrokePaint.setColor(color);
        this.thinStrokePaint = paintThinStrokePaint;
    }

    /**
     * Magic tool cursor: a translucent disc of brushSize with a ring, at the brush point (the
     * finger point raised by touchOffsetY, where the gesture handler applies the tool).
     */
    public final void drawCursor(Canvas canvas, PointF finger) {
        // Example: a finger at (100, 400) with the 150 offset draws the disc at (100, 250), while
        // the ring stays at (100, 400).
        float y = finger.y - touchOffsetY;
        canvas.drawCircle(finger.x, y, brushSize, fillStrokePaint);
        canvas.drawCircle(finger.x, y, brushSize, thickStrokePaint);
        canvas.drawCircle(finger.x, finger.y, minGap, ringPaint);
    }

    /** Similar-colour tool cursor: a cross whose arms leave a gap of minGap around the brush point. */
    public final void drawCross(Canvas canvas, PointF finger) {
        float x = finger.x;
        float y = finger.y - touchOffsetY;
        // With minGap 15 and minBrushSize 20, each arm runs from 15 to 35 pixels out from the
        // brush point, so the arms are 20 long around a 30-pixel gap.
        float end = minGap + minBrushSize;
        canvas.drawLine(x - end, y, x - minGap, y, crossPaint);
        canvas.drawLine(x + minGap, y, x + end, y, crossPaint);
        canvas.drawLine(x, y - end, x, y - minGap, crossPaint);
        canvas.drawLine(x, y + minGap, x, y + end, crossPaint);
        canvas.drawCircle(finger.x, finger.y, minGap, ringPaint);
    }

    /**
     * Eraser/restore cursor: the brush (brushWidth, with the eraser blur of fillTranslucentPaint)
     * at the brush point, bordered, and a ring where the finger is.
     */
    public final void drawCircle(Canvas canvas, PointF finger) {
        // The radius brushWidth matches the screen-space radius the gesture handler paints with.
        float y = finger.y - touchOffsetY;
        canvas.drawCircle(finger.x, y, brushWidth, fillTranslucentPaint);
        canvas.drawCircle(finger.x, y, brushWidth, borderPaint);
        canvas.drawCircle(finger.x, finger.y, minGap, ringPaint);
    }
}
