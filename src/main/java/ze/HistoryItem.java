package ze;

import android.graphics.Bitmap;
import android.graphics.Path;

import app.edit.BrushType;

/**
 * One step of the brush cutout's history: a brush or lasso stroke (path and width), or an AI
 * result (the cut bitmap and the picture it was made from).
 */
public final class HistoryItem {
    /**
     * Taken from the paint when the stroke ends, so later size changes do not alter a stored
     * stroke.
     */
    public final float strokeWidth;
    public final BrushType brushType;
    /**
     * Null for AI steps; resultBitmap is null for strokes. Undo checks each before use.
     */
    public final Path path;
    public final Bitmap resultBitmap;
    public final Bitmap sourceBitmap;

    /**
     * The last argument is the default-argument mask the callers pass along; every value given is
     * used as it is.
     */
    public HistoryItem(float strokeWidth, BrushType brushType, Path path, Bitmap resultBitmap, Bitmap sourceBitmap, int defaultsMask) {
        this.strokeWidth = strokeWidth;
        this.brushType = brushType;
        this.path = path;
        this.resultBitmap = resultBitmap;
        this.sourceBitmap = sourceBitmap;
    }
}
