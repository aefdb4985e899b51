package ze;

import app.edit.BrushType;

/**
 * The eraser: its strokes clear the cut picture.
 */
public final class PenBrushPattern extends BrushPattern {
    public PenBrushPattern() {
        // The eraser paints no picture back, so it takes no source bitmap and no matrix.
        super(BrushHistory.createPaint(BrushType.ERASER, 40.0f, null, null));
    }

    @Override
    public BrushType getBrushType() {
        return BrushType.ERASER;
    }
}
