package le;

/**
 * What a touch on the shape-cut view is doing: nothing, a tap, moving the mask, or zooming and
 * turning it with two fingers.
 */
public enum TouchMode {
    NONE,
    CLICK,
    DRAG,
    /**
     * This one mode covers both scaling and turning.
     */
    ZOOM_WITH_TWO_FINGER
}
