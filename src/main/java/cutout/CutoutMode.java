package cutout;

/**
 * The cutout tools: AI cutout, eraser, repair brush and lasso.
 */
public enum CutoutMode {
    /**
     * Reordering these constants changes ordinal() and the order values() returns.
     */
    CUTOUT_AI,
    CUTOUT_ERASER,
    CUTOUT_REPAIR,
    CUTOUT_LASSO
}
