package ze;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.util.ArrayList;

import app.edit.BrushType;

/**
 * Undo and redo lists of the brush cutout. Undo rebuilds the cut picture from the start: the
 * original picture (or the last AI result), then every remaining step in order.
 */
public final class BrushHistory {
    /**
     * Oldest first; undo takes the last entry.
     */
    public final ArrayList undoItems = new ArrayList();
    public final ArrayList redoItems = new ArrayList();

    /**
     * The paint of a stroke: the eraser clears pixels; the repair brush paints the original picture
     * (placed by matrix) back.
     */
    public static Paint createPaint(BrushType brushType, float strokeWidth, Bitmap original, Matrix matrix) {
        Paint paint = BrushPattern.strokePaint(strokeWidth);
        // A repair stroke without an original falls back to clearing pixels, like the eraser.
        if (brushType == BrushType.REPAIR && original != null) {
            // CLAMP repeats the edge pixels past the picture's border.
            BitmapShader shader = new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (matrix != null) {
                // This must be the matrix the original was drawn with (fitMatrix), so the restored
                // pixels line up with it.
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
        } else {
            // CLEAR makes the stroked pixels transparent whatever the paint's colour.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    /** Draws bitmap centred and scaled to fit a width x height area of canvas. */
    public final void drawBitmap(Canvas canvas, Bitmap bitmap, int width, int height) {
        canvas.drawBitmap(bitmap, fitMatrix(bitmap, width, height), null);
    }

    public static Matrix fitMatrix(Bitmap bitmap, int width, int height) {
        // The smaller scale keeps the whole picture inside the area. For example, a 1000x500
        // picture in 800x800 gives min(0.8, 1.6) = 0.8, drawn 800x400.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The leftover space is split evenly; in the example, (0, 200), which centres the picture
        // vertically.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2.0f, (height - bitmap.getHeight() * scale) / 2.0f);
        return matrix;
    }

    /** Moves the last step to the redo list and redraws cutout without it. */
    public final void undo(Bitmap original, Bitmap cutout) {
        // With nothing to undo, or no cutout, neither list changes.
        if (this.undoItems.isEmpty() || cutout == null) {
            return;
        }
        // The removed step goes to the end of the redo list, so redo restores the most recent undo
        // first.
        this.redoItems.add(this.undoItems.remove(this.undoItems.size() - 1));
        Canvas canvas = new Canvas(cutout);
        int width = cutout.getWidth();
        int height = cutout.getHeight();
        // Cleared to transparent first, so no pixel of the old cutout survives the replay.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (original != null) {
            drawBitmap(canvas, original, width, height);
        }
        // Only the steps still in undoItems are replayed, oldest first.
        for (Object step : this.undoItems) {
            HistoryItem item = (HistoryItem) step;
            switch (item.brushType) {
                case AI:
                    if (item.resultBitmap != null) {
                        // An AI step replaces everything drawn so far, so the steps before it have
                        // no visible effect.
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        drawBitmap(canvas, item.resultBitmap, width, height);
                    }
                    break;
                case LASSO:
                    // A lasso keeps only the part of the original inside the path; everything
                    // outside it becomes transparent.
                    if (item.path != null && original != null) {
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        // The clip is dropped afterwards, so later steps draw on the whole canvas.
                        int save = canvas.save();
                        canvas.clipPath(item.path);
                        drawBitmap(canvas, original, width, height);
                        canvas.restoreToCount(save);
                    }
                    break;
                default:
                    if (item.path != null) {
                        // Recomputed for each step but the same every time, since original and the
                        // size do not change.
                        Matrix matrix = original != null ? fitMatrix(original, width, height) : null;
                        canvas.drawPath(item.path, createPaint(item.brushType, item.strokeWidth, original, matrix));
                    }
                    break;
            }
        }
    }
}
