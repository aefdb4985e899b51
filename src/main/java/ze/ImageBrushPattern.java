package ze;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.edit.BrushType;

/**
 * The repair brush: its strokes paint the original picture back, placed by the same matrix as
 * the view draws it with.
 */
public final class ImageBrushPattern extends BrushPattern {
    public ImageBrushPattern(Bitmap original, Matrix matrix) {
        // The 40.0f width is the same as the eraser's, so both brushes draw strokes of one size.
        super(BrushHistory.createPaint(BrushType.REPAIR, 40.0f, original, matrix));
    }

    @Override
    public BrushType getBrushType() {
        return BrushType.REPAIR;
    }
}
