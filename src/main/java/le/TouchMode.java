package le;

/**
 * What a touch on the shape-cut view is doing: nothing, moving the image, or zooming it with two
 * fingers.
 */
public enum TouchMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER
}
