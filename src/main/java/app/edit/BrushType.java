package app.edit;

/**
 * Tools of the cutout view. The order is used by CutoutImageView's ordinal switch: AI, eraser
 * (pen), repair (restores from the original) and lasso.
 */
public enum BrushType {
    /**
     * Do not reorder: CutoutImageView switches on the ordinal, so changing the order changes the
     * meaning.
     */
    AI,
    ERASER,
    REPAIR,
    LASSO,
    NONE,
    SHAPE
}
