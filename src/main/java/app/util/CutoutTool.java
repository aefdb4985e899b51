/*
 * Cutout editor modes; the gesture handler branches on ZOOM, MAGIC, ERASER, RESTORE and
 * AUTO_COLOR.
 */
package app.util;

public enum CutoutTool {
    MAGIC,
    ZOOM,
    ERASER,
    AUTO_COLOR,
    RESTORE,
    SMOOTH,
    COMPARE
}
