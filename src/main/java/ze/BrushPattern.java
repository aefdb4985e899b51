package ze;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import app.edit.BrushType;

/**
 * A brush of the cutout view. A stroke is drawn onto canvas (the cut picture) while the finger
 * moves; when it lifts, the stroke is kept in historyItems so it can be undone and redone.
 */
public abstract class BrushPattern {
    /**
     * While canvas is null, strokes are still recorded in history but not drawn.
     */
    public Canvas canvas;
    public final Paint paint;
    public final ArrayList historyItems = new ArrayList();
    public Path path = new Path();
    public float lastX;
    public float lastY;

    protected BrushPattern(Paint paint) {
        this.paint = paint;
    }

    /** Which tool this brush is, as stored in its history items. */
    public abstract BrushType getBrushType();

    public final void setSize(float size) {
        this.paint.setStrokeWidth(size);
    }

    public final void touchDown(float x, float y) {
        // Each stroke starts a new path; the previous path stays only as the copy stored in
        // history.
        this.path = new Path();
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * Each move curves to the midpoint, using the last point as control. For example, from (0,0) a
     * move to (10,4) ends the curve at (5,2).
     */
    public final void touchMove(float x, float y) {
        // A quadratic curve through the midpoints keeps the stroke smooth.
        this.path.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
        this.lastX = x;
        this.lastY = y;
        if (this.canvas != null) {
            // The whole path so far is drawn on every move.
            this.canvas.drawPath(this.path, this.paint);
        }
    }

    public final void touchUp() {
        // Runs the stroke from the last midpoint on to the finger's last point.
        this.path.lineTo(this.lastX, this.lastY);
        if (this.canvas != null) {
            this.canvas.drawPath(this.path, this.paint);
        }
        // A copy is stored so later changes to path cannot alter the history; strokes carry no
        // bitmaps.
        this.historyItems.add(new HistoryItem(this.paint.getStrokeWidth(), getBrushType(), new Path(this.path), null, null, 0));
    }

    /** A round stroke paint of the given width. */
    public static Paint strokePaint(float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }
}
